// Stands in for sdk.SdkContext, AdColony's static SDK state under R8's name (AdColony is not served): nothing configures it, so it reports not configured and never loads an ad.
package sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dispatch.AdSessionController;

public final class SdkContext {
    public static Context appContext;
    private static AdSessionController controller;
    private static final HashMap<String, List<Object>> HANDLERS = new HashMap<>();

    public static synchronized AdSessionController getController() {
        if (controller == null) {
            controller = new AdSessionController();
        }
        return controller;
    }

    /** Configured once the SDK has been given the app's context. */
    public static boolean isConfigured() {
        return appContext != null;
    }

    public static synchronized void addMessageHandler(String type, Object handler) {
        List<Object> handlers = HANDLERS.get(type);
        if (handlers == null) {
            handlers = new ArrayList<>();
            HANDLERS.put(type, handlers);
        }
        handlers.add(handler);
    }

    public static synchronized void removeMessageHandler(String type, Object handler) {
        List<Object> handlers = HANDLERS.get(type);
        if (handlers != null) {
            handlers.remove(handler);
        }
    }
}
