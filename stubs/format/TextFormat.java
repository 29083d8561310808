// Stands in for format.TextFormat, an R8 outline of a toString's last step (the text plus its closing suffix)
package format;

public final class TextFormat {
    private TextFormat() {
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }
}
