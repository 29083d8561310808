// Stands in for AdColony's controller web view (dispatch.ControllerWebView under its R8 name; AdColony is not served): the controller script does not ship, so nothing loads.
package dispatch;

import android.content.Context;

public class ControllerWebView {
    public final Context context;
    public final int kind;
    public final AdMessage message;
    public boolean loaded;
    public boolean released;

    public ControllerWebView(Context context, int kind, AdMessage message) {
        this.context = context;
        this.kind = kind;
        this.message = message;
    }

    /** The controller script does not ship with the stand-in: nothing loads, and the controller stays not loaded. */
    public void load() {
        loaded = false;
    }

    public void release() {
        released = true;
        loaded = false;
    }
}
