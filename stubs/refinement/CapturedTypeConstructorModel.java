// Stands in for refinement.CapturedTypeConstructorModel, kotlin-reflect's NewCapturedTypeConstructor as the app's copy reads it: supertypes is its private lazy list of supertypes
package refinement;

import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.Lazy;

public final class CapturedTypeConstructorModel {
    public final NewCapturedTypeConstructor constructor;
    public final Lazy<?> supertypes;

    public CapturedTypeConstructorModel(NewCapturedTypeConstructor constructor) {
        this.constructor = constructor;
        try {
            java.lang.reflect.Field field = NewCapturedTypeConstructor.class.getDeclaredField("_supertypes$delegate");
            field.setAccessible(true);
            supertypes = (Lazy<?>) field.get(constructor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
