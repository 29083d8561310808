// Stands in for AdColony's MRAID web view (dispatch.MraidWebView under its R8 name; AdColony is not served).
package dispatch;

import android.content.Context;

public class MraidWebView extends MessagingWebView {
    public MraidWebView(Context context) {
        super(context);
    }
}
