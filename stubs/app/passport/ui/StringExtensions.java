// Stands in for kotlin.text.StringsKt's replace(oldValue, newValue) (ignoreCase false) under the
// R8-renamed class app.passport.ui.StringExtensions, which no served artifact holds.
package app.passport.ui;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
