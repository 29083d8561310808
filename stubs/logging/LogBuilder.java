// Stands in for logging.LogBuilder, AdColony's log-message builder under R8's name (AdColony is not served): builds a line and writes it to the log at a level.
package logging;

import dispatch.LogLevel;

public class LogBuilder {
    public final int kind;
    public final Object builder = new StringBuilder();

    public LogBuilder(int kind) {
        this.kind = kind;
    }

    public LogBuilder append(String text) {
        ((StringBuilder) builder).append(text);
        return this;
    }

    public LogBuilder appendInt(int value) {
        ((StringBuilder) builder).append(value);
        return this;
    }

    public void log(LogLevel level) {
        android.util.Log.println(level.priority, "AdColony", builder.toString());
    }
}
