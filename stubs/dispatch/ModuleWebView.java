// Stands in for AdColony's module web view (dispatch.ModuleWebView under its R8 name; AdColony is not served).
package dispatch;

import android.content.Context;

public class ModuleWebView extends MessagingWebView {
    public ModuleWebView(Context context) {
        super(context);
    }
}
