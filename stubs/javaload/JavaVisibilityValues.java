// Stands in for javaload.JavaVisibilityValues, kotlin-reflect's JavaDescriptorVisibilities under R8's name
package javaload;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities;

public final class JavaVisibilityValues {
    public static final DescriptorVisibility PACKAGE_VISIBILITY = JavaDescriptorVisibilities.PACKAGE_VISIBILITY;
    public static final DescriptorVisibility PROTECTED_AND_PACKAGE = JavaDescriptorVisibilities.PROTECTED_AND_PACKAGE;

    private JavaVisibilityValues() {
    }
}
