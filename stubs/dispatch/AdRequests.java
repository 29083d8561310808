// Stands in for the AdColony SDK's AdColony.requestInterstitial under R8's name (the SDK is not served): no ad loads; the listener hears "not filled".
package dispatch;

import com.jirbo.adcolony.AdColonyAdapter;

public final class AdRequests {
    private AdRequests() {
    }

    public static boolean requestInterstitial(String zoneId, AdColonyAdapter.InterstitialListener listener, Object options) {
        if (listener != null) {
            listener.onRequestNotFilled(zoneId);
        }
        return false;
    }
}
