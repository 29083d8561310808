// Stands in for ads.BaseAppOpenAd, the Mintegral AdMob adapter's app-open ad base under R8's name (not served): a splash ad that did not load fails the load.
package ads;

import android.app.Activity;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.mbridge.msdk.out.MBSplashLoadListener;
import com.mbridge.msdk.out.MBSplashShowListener;

import splash.SplashHandlerHolder;

public abstract class BaseAppOpenAd implements MBSplashLoadListener, MBSplashShowListener {
    public final MediationAppOpenAdConfiguration adConfiguration;
    public final MediationAdLoadCallback loadCallback;
    public Activity activity;
    public SplashHandlerHolder splashAd;

    public BaseAppOpenAd(MediationAppOpenAdConfiguration adConfiguration, MediationAdLoadCallback loadCallback) {
        this.adConfiguration = adConfiguration;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onLoadFailed(String message) {
        loadCallback.onFailure(message);
    }
}
