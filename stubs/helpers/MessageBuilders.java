// Stands in for helpers.MessageBuilders, AdColony's outlined log-message builder under R8's name (AdColony is not served).
package helpers;

import logging.LogBuilder;

public final class MessageBuilders {
    /** A log builder of the given kind holding first and then second. */
    public static LogBuilder build(int kind, String first, String second) {
        LogBuilder logBuilder = new LogBuilder(kind);
        logBuilder.append(first);
        logBuilder.append(second);
        return logBuilder;
    }
}
