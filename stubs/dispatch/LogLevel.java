// Stands in for AdColony's log level (dispatch.LogLevel under its R8 name; AdColony is not served): each level carries its android.util.Log priority.
package dispatch;

public enum LogLevel {
    ERROR(android.util.Log.ERROR);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
