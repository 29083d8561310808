// Stands in for androidx.emoji2.text.z_2, AdColony's heartbeat countdown under R8's name (AdColony is not served): b is the timeout in ms, a() the time left.
package androidx.emoji2.text;

import android.os.SystemClock;

public class z_2 {
    public final long b;
    private final long start;

    public z_2(long timeoutMillis) {
        this.b = timeoutMillis;
        this.start = SystemClock.uptimeMillis();
    }

    public long a() {
        return Math.max(0L, b - (SystemClock.uptimeMillis() - start));
    }
}
