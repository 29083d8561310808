// Stands in for ads.BaseBannerAd, the Mintegral AdMob adapter's banner base under R8's name (not served): matches the banner size, and a banner that did not load fails the load.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MediationUtils;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;

import java.util.Arrays;

public abstract class BaseBannerAd implements BannerAdListener {
    public final MediationBannerAdConfiguration adConfiguration;
    public final MediationAdLoadCallback loadCallback;
    public MBBannerView bannerView;

    public BaseBannerAd(MediationBannerAdConfiguration adConfiguration, MediationAdLoadCallback loadCallback) {
        this.adConfiguration = adConfiguration;
        this.loadCallback = loadCallback;
    }

    /** The Mintegral banner size closest to the requested one, or null when none fits. */
    public static BannerSize getBannerSize(Context context, AdSize adSize) {
        AdSize closest = MediationUtils.findClosestSize(context, adSize,
                Arrays.asList(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE));
        if (closest == null) {
            return null;
        }
        if (closest.equals(AdSize.BANNER)) {
            return new BannerSize(BannerSize.STANDARD_TYPE, 320, 50);
        }
        if (closest.equals(AdSize.LARGE_BANNER)) {
            return new BannerSize(BannerSize.LARGE_TYPE, 320, 90);
        }
        return new BannerSize(BannerSize.MEDIUM_TYPE, 300, 250);
    }

    @Override
    public void onLoadFailed(String message) {
        loadCallback.onFailure(message);
    }
}
