/*
 * Holds one immutable log record (a session id, a numeric level and a message) and renders it as
 * text, turning the level into a name through LogHelpers.avLogLevelName.
 */
package app.logging;

import text.TextFormat;

public final class LogEntry {
    public final long sessionId;
    public final int level;
    public final String message;

    public LogEntry(long sessionId, int level, String message) {
        this.sessionId = sessionId;
        this.level = level;
        this.message = message;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();

        sb.append("Log{sessionId=");
        sb.append(sessionId);
        sb.append(", level=");
        // Levels outside 1 to 10 show as the text null rather than failing.
        sb.append(LogHelpers.avLogLevelName(level));
        sb.append(", message='");

        return TextFormat.appendAndBuild(sb, message, "'}");
    }
}
