// Stands in for AdColony's messaging web view (dispatch.MessagingWebView under its R8 name; AdColony is not served): scripts it is given are kept, not run.
package dispatch;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MessagingWebView extends AdWebView {
    public String dispatchId = "";
    public int adcModuleId;
    public boolean enableMessages;
    public final List<String> executed = new ArrayList<>();

    public MessagingWebView(Context context) {
        super(context);
    }

    public boolean getEnableMessages() {
        return enableMessages;
    }

    public int getAdcModuleId() {
        return adcModuleId;
    }

    public void executeJavascript(String script) {
        executed.add(script);
    }
}
