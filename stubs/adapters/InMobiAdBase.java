// Stands in for adapters.InMobiAdBase, the InMobi AdMob adapter's rewarded/interstitial base class under R8's name (not served).
package adapters;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import dispatch.MediationAdapterHolder;

import mediation.AdapterListener;
import mediation.AdapterOptions;

public abstract class InMobiAdBase {
    public final MediationAdConfiguration adConfiguration;
    public final MediationAdLoadCallback loadCallback;
    public final AdapterListener listener;
    public final AdapterOptions options;

    public InMobiAdBase(MediationRewardedAdConfiguration configuration,
            MediationAdLoadCallback callback, AdapterListener listener, AdapterOptions options) {
        this.adConfiguration = configuration;
        this.loadCallback = callback;
        this.listener = listener;
        this.options = options;
    }

    /** Loads the InMobi ad that the holder's value is. */
    public abstract void internalLoad(MediationAdapterHolder holder);
}
