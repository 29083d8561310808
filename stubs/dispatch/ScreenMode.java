// Stands in for AdColony's container message handler (dispatch.ScreenMode under its R8 name; AdColony is not served): kind 0-7 are the VideoView, WebView, TextView and ImageView create/destroy handlers of one container.
package dispatch;

public class ScreenMode {
    public final RateLimitHolder container;
    public final int kind;

    public ScreenMode(RateLimitHolder container, int kind) {
        this.container = container;
        this.kind = kind;
    }
}
