// Stands in for typeattrs.TypeAttributeFactory, kotlin-reflect's TypeUsage.toAttributes (JavaTypeAttributes.kt) under R8's name, with the usage unboxed to its ordinal + 1 and isRaw left false
package typeattrs;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributesKt;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public final class TypeAttributeFactory {
    private TypeAttributeFactory() {
    }

    public static JavaTypeAttributes create(int usage, boolean isForAnnotationParameter,
            TypeParameterDescriptor upperBoundForTypeParameter, int defaults) {
        return JavaTypeAttributesKt.toAttributes(TypeUsage.values()[usage - 1], false, isForAnnotationParameter,
                upperBoundForTypeParameter);
    }
}
