// Stands in for visibility.VisibilityConverter, kotlin-reflect's JavaDescriptorVisibilities.toDescriptorVisibility under R8's name; it hands on to it
package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities;

public final class VisibilityConverter {
    private VisibilityConverter() {
    }

    public static DescriptorVisibility toDescriptorVisibility(Visibility visibility) {
        return JavaDescriptorVisibilities.toDescriptorVisibility(visibility);
    }
}
