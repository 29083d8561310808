// Stands in for the AdColony SDK's log levels under R8's name (the SDK is not served), each with its android.util.Log priority.
package dispatch;

import android.util.Log;

public enum LogLevel {
    WARNING(Log.WARN),
    ERROR(Log.ERROR);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
