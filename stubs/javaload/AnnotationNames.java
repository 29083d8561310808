// Stands in for javaload.AnnotationNames, kotlin-reflect's JvmAnnotationNames under R8's name
package javaload;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class AnnotationNames {
    /** "value". */
    public static final Name DEFAULT_MEMBER_NAME = JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME;

    private AnnotationNames() {
    }
}
