// Stands in for annotationdata.AnnotationConstants, kotlin-reflect's Annotations.EMPTY under R8's name
package annotationdata;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public final class AnnotationConstants {
    public static final Annotations EMPTY = Annotations.Companion.getEMPTY();

    private AnnotationConstants() {
    }
}
