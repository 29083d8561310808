// Stands in for strings.StringMatching, kotlin.text's String.startsWith(prefix, ignoreCase) under R8's names (a null text starts with nothing)
package strings;

public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text != null && kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
