// Stands in for the AdColony SDK's log line builder under R8's name (the SDK is not served): joins the parts and prints them at a level.
package util;

import android.util.Log;

import dispatch.LogLevel;

public final class StringBuilders {
    private final StringBuilder text;

    private StringBuilders(int capacity) {
        text = new StringBuilder(capacity);
    }

    public static StringBuilders create(int capacity, String first, String second) {
        StringBuilders builder = new StringBuilders(capacity);
        builder.text.append(first).append(second);
        return builder;
    }

    public StringBuilders append(String part) {
        text.append(part);
        return this;
    }

    public void print(LogLevel level) {
        Log.println(level.priority, "AdColony", text.toString());
    }
}
