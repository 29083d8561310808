// Stands in for support.Support, an R8 merge of kotlin-reflect's and kotlinx.serialization's top-level helpers under R8's name; each hands on to the real one
package support;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaModifierListOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class Support {
    private Support() {
    }

    /** A member's annotations, read lazily (resolveAnnotations). */
    public static Annotations resolveMemberAnnotations(LazyJavaResolverContext c, JavaAnnotationOwner owner) {
        return LazyJavaAnnotationsKt.resolveAnnotations(c, owner);
    }

    /** A Java member's visibility. */
    public static Visibility visibilityOf(JavaModifierListOwner owner) {
        return owner.getVisibility();
    }

    /** buildSerialDescriptor. */
    public static SerialDescriptor buildDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1<? super ClassSerialDescriptorBuilder, Unit> builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }
}
