// Stands in for AdColony's main-thread helper (dispatch.MainThread under its R8 name; AdColony is not served).
package dispatch;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
