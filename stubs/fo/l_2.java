// Stands in for fo.l_2, an R8 merge of kotlin.text helpers that no served artifact holds under
// that name: B0 is CharSequence.isBlank(), handed on to the stdlib.
package fo;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static boolean B0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
