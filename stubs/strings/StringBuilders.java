// Stands in for strings.StringBuilders, an R8 outline that starts a StringBuilder with two strings
package strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder concat(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
