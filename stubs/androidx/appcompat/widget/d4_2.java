// Stands in for androidx.appcompat.widget.d4_2, AdColony's ad manager under R8's name (AdColony is not served): b holds the ad containers by session id, c the interstitials by id.
package androidx.appcompat.widget;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import dispatch.LogLevel;
import dispatch.RateLimitHolder;
import logging.LogBuilder;

public class d4_2 {
    public final Object b = new HashMap<String, RateLimitHolder>();
    public final Object c = new ConcurrentHashMap<String, Object>();

    /** Logs a message whose ad session or view id is not known. */
    public static void j(String messageType, String id) {
        LogBuilder logBuilder = new LogBuilder(29);
        logBuilder.append("Message '");
        logBuilder.append(messageType);
        logBuilder.append("' sent with invalid id: ");
        logBuilder.append(id);
        logBuilder.log(LogLevel.ERROR);
    }

    /** Takes a container down: its message handlers go, its views go, and it leaves the map. */
    public void l(RateLimitHolder container) {
        if (container.messageTypes != null) {
            for (int i = 0; i < container.messageTypes.size(); i++) {
                sdk.SdkContext.removeMessageHandler((String) container.messageTypes.get(i), container.messageHandlers.get(i));
            }
            container.messageTypes.clear();
            container.messageHandlers.clear();
        }
        container.removeAllViews();
        ((HashMap) b).remove(container.adSessionId);
    }
}
