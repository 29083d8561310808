// Stands in for o.f_2, androidx.browser's CustomTabsClient callback stub under R8's name; b is the
// app's CustomTabsCallback that its events are handed to.
package o;

import androidx.browser.customtabs.CustomTabsCallback;

public final class f_2 {
    public final CustomTabsCallback b;

    public f_2(CustomTabsCallback callback) {
        this.b = callback;
    }
}
