// Stand-in for kotlin.text's toFloatOrNull as the app's R8 build renamed it (text.ParseUtils); hands on to it.
package text;

import kotlin.text.StringsKt;

public final class ParseUtils {
    public static Float parseFloatOrNull(String s) { return StringsKt.toFloatOrNull(s); }
}
