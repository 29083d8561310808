// Stands in for fo.l_2, an R8 merge of kotlin.text helpers that no served artifact holds under
// that name: B0 is CharSequence.isBlank(), S0 split(delimiters) (limit, default mask), u0
// String.equals(other, ignoreCase), G0 padStart(length, '0') (the caller pads a hex digest that
// drops its leading zeros), handed on to the stdlib.
package fo;

import java.util.List;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static boolean B0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List<String> S0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static String G0(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    public static boolean u0(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
