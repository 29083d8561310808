// Stands in for AdColony's log level (dispatch.LogLevel under its R8 name; AdColony is not served): each level carries its android.util.Log priority.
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
