// Stands in for support.Coroutines, kotlinx.coroutines' handleCoroutineException under R8's name; it hands on to the real one.
package support;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class Coroutines {
    private Coroutines() {
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
