// Stands in for ho.CoroutineDispatchers, kotlinx.coroutines.Dispatchers under renamed names that no
// served artifact holds; background is Dispatchers.IO.
package ho;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
