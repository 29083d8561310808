// Stand-in for Kotlin's string-template concatenation helper as the app's R8 build renamed it (strings.StringUtils).
package strings;

public final class StringUtils {
    public static String formatPercent(int value, String suffix) { return value + suffix; }
    public static String join(String prefix, int value) { return prefix + value; }
}
