/*
 * Loads an InMobi interstitial for a mediation request. It builds request parameters from the ad
 * configuration's context and mediation extras, applies their extras and keywords to the InMobi
 * object in the holder, and then loads that object from the configuration's bid response.
 */
package inmobi;

import adapters.InMobiAdBase;

import app.typed.RequestParams;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.inmobi.ads.InMobiInterstitial;

import java.util.HashMap;

import dispatch.MediationAdapterHolder;

import mediation.AdapterListener;
import mediation.AdapterOptions;

public final class InMobiInterstitialAdapter extends InMobiAdBase {
  public InMobiInterstitialAdapter(MediationRewardedAdConfiguration configuration,
      MediationAdLoadCallback callback, AdapterListener listener, AdapterOptions options) {
    super(configuration, callback, listener, options);
  }

  @Override
  public void internalLoad(MediationAdapterHolder holder) {
    final MediationAdConfiguration b =  this.adConfiguration;
    // The holder's value must be an InMobiInterstitial because each later step casts it, and the
    // bid response string is turned into bytes using the platform default charset.
    final RequestParams pair = com.android.billingclient.api.b_2.m(b.getContext(), "c_google", b.getMediationExtras());

    ((InMobiInterstitial) holder.value).setExtras((HashMap)pair.extras);
    ((InMobiInterstitial) holder.value).setKeywords((String) pair.keywords);
    ((InMobiInterstitial) holder.value).load(b.getBidResponse().getBytes());
  }
}
