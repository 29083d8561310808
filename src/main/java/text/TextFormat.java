package text;

/**
 * Last steps of a data class's toString: appends the last value and the closing text, and returns
 * the whole.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendClose(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** Gson's constructor that cannot make its type: throws the message as a JsonIOException. */
    public static void fail(Object message) {
        throw new com.google.gson.JsonIOException(String.valueOf(message));
    }
}
