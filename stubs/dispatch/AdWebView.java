// Stands in for AdColony's ad web view (dispatch.AdWebView under its R8 name; AdColony is not served): a view that is configured from its message and loads no ad.
package dispatch;

import android.content.Context;
import android.view.View;

public class AdWebView extends View {
    public AdMessage message;
    public int viewId;
    public RateLimitHolder container;
    public int webViewModuleId;
    public boolean prepared;

    public AdWebView(Context context) {
        super(context);
    }

    public static AdWebView create(Context context, AdMessage message, int id, RateLimitHolder container) {
        AdWebView webView = new AdWebView(context);
        webView.configure(message, id, container);
        webView.prepare();
        return webView;
    }

    public void configure(AdMessage message, int id, RateLimitHolder container) {
        this.message = message;
        this.viewId = id;
        this.container = container;
    }

    public void prepare() {
        prepared = true;
    }

    public int getWebViewModuleId() {
        return webViewModuleId;
    }
}
