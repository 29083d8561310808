// Stands in for kotlin.ResultKt's createFailure/throwOnFailure as the app's Java calls them under
// R8's class name (coroutines.CoroutineUtils); each hands on to the real function.
package coroutines;

import kotlin.ResultKt;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** As Gson's UnsafeAllocator (app.typed.TypedHelper.construct): hands on to the real one. */
    public Object newInstance(Class<?> type) throws Exception {
        return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
