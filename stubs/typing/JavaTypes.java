// Stands in for typing.JavaTypes, kotlin-reflect's ReflectJavaType.Factory under R8's name; it hands on to it
package typing;

import java.lang.reflect.Type;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType;

public final class JavaTypes {
    private JavaTypes() {
    }

    public static ReflectJavaType create(Type type) {
        return ReflectJavaType.Factory.create(type);
    }
}
