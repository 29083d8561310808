// Stands in for ho.o0_2, R8's name for kotlinx.coroutines.Dispatchers, which no served artifact holds
// under that name: c is Dispatchers.IO, handed on to kotlinx.
package ho;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class o0_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private o0_2() {
    }
}
