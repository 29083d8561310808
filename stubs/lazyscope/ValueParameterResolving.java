// Stands in for lazyscope.ValueParameterResolving, kotlin-reflect's LazyJavaScope.resolveValueParameters (protected, and reading nothing of its scope) as R8 made it static; it hands on to the real method
package lazyscope;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaValueParameter;

public final class ValueParameterResolving {
    private ValueParameterResolving() {
    }

    /** LazyJavaScope.ResolvedValueParameters as the app's copy reads it. */
    public static final class ResolvedParameters {
        public final List<ValueParameterDescriptor> descriptors;
        public final boolean hasSynthesizedNames;

        ResolvedParameters(List<ValueParameterDescriptor> descriptors, boolean hasSynthesizedNames) {
            this.descriptors = descriptors;
            this.hasSynthesizedNames = hasSynthesizedNames;
        }
    }

    /** The function's value parameter descriptors, and whether their names were made up. */
    public static ResolvedParameters resolveValueParameters(
            LazyJavaResolverContext c, FunctionDescriptor function, List<? extends JavaValueParameter> parameters) {
        try {
            // The method uses only its arguments, so a bare scope object serves as its receiver.
            Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Object scope = unsafe.getClass().getMethod("allocateInstance", Class.class)
                    .invoke(unsafe, LazyJavaClassMemberScope.class);
            Method method = LazyJavaScope.class.getDeclaredMethod("resolveValueParameters",
                    LazyJavaResolverContext.class, FunctionDescriptor.class, List.class);
            method.setAccessible(true);
            // ResolvedValueParameters is protected as well, so its two getters are read the same way.
            Object resolved = method.invoke(scope, c, function, parameters);
            Method descriptors = resolved.getClass().getDeclaredMethod("getDescriptors");
            Method synthesized = resolved.getClass().getDeclaredMethod("getHasSynthesizedNames");
            descriptors.setAccessible(true);
            synthesized.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<ValueParameterDescriptor> list = (List<ValueParameterDescriptor>) descriptors.invoke(resolved);
            return new ResolvedParameters(list, (Boolean) synthesized.invoke(resolved));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
