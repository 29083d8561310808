// Stands in for rewarded.RewardedAdManager, the AdColony adapter's rewarded event forwarder under R8's name (not served): the rewarded ads by zone id.
package rewarded;

import java.util.concurrent.ConcurrentHashMap;

import dispatch.RewardListener;

public class RewardedAdManager implements RewardListener {
    public static final ConcurrentHashMap<String, RewardedAd> ADS = new ConcurrentHashMap<>();

    public static RewardedAd getAd(String zoneId) {
        return zoneId == null ? null : ADS.get(zoneId);
    }
}
