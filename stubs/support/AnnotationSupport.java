// Stands in for support.AnnotationSupport, kotlin-reflect's computeNewDefaultTypeQualifiers (context.kt) under R8's name; it hands on to it
package support;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

public final class AnnotationSupport {
    private AnnotationSupport() {
    }

    /** The default type qualifiers that the annotations set on top of the context's. */
    public static JavaTypeQualifiersByElementType resolve(LazyJavaResolverContext c, Annotations annotations) {
        return ContextKt.computeNewDefaultTypeQualifiers(c, annotations);
    }
}
