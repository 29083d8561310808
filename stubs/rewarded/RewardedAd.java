// Stands in for rewarded.RewardedAd, the AdColony adapter's rewarded renderer under R8's name (not served): the AdMob callback it reports to.
package rewarded;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class RewardedAd {
    public MediationRewardedAdCallback callback;
}
