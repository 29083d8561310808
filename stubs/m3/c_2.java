// Stands in for m3.c_2, androidx.core.text.HtmlCompat under R8's names; a is fromHtml, which it
// hands on to.
package m3;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class c_2 {
    private c_2() {
    }

    public static Spanned a(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
