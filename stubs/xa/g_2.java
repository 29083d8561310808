// Stands in for xa.g_2, Facebook's AutomaticAnalyticsLogger under R8's name: a() is
// isImplicitPurchaseLoggingEnabled, which AppEventsLogger checks (and warns on) before a purchase.
package xa;

import com.facebook.appevents.internal.AutomaticAnalyticsLogger;

public final class g_2 {
    private g_2() {
    }

    public static boolean a() {
        return AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled();
    }
}
