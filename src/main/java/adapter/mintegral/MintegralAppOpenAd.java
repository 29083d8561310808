/*
 * Loads a Mintegral splash ad as an app open ad, choosing between a bid path and a waterfall path
 * by loadMode. Both paths take the Activity and the ad unit and placement ids from the mediation
 * configuration, stop with onFailure if the validation call returns an AdError, then build an
 * MBSplashHandler inside a SplashHandlerHolder kept in splashAd. This object is registered as both
 * load and show listener before loading starts, so the load result and later show events reach it.
 * Mode 0 preloads with the bid response as a token and may attach a watermark, while any other
 * mode calls plain preLoad.
 */
package adapter.mintegral;

import android.app.Activity;
import android.os.BaseBundle;
import android.text.TextUtils;

import ads.BaseAppOpenAd;

import com.facebook.appevents.k_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.mbridge.msdk.out.MBSplashHandler;

import org.json.JSONException;
import org.json.JSONObject;

import splash.SplashHandlerHolder;
import uj.q1_2;

public final class MintegralAppOpenAd extends BaseAppOpenAd {
    /**
     * Selects the load path: 0 takes the bid response route, and every other value takes the
     * waterfall route.
     */
    public final int loadMode;

    public MintegralAppOpenAd(MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, int loadMode) {
        super(mediationAppOpenAdConfiguration, mediationAdLoadCallback);
        this.loadMode = loadMode;
    }

    public final void loadAd() {
        int mode = this.loadMode;
        MediationAdLoadCallback mediationAdLoadCallback = this.loadCallback;
        MediationAdConfiguration mediationAdConfiguration = this.adConfiguration;
        BaseBundle serverParameters;
        SplashHandlerHolder holder;
        switch (mode) {
            case 0:
                // The configuration's context must be an Activity, or this cast throws
                // ClassCastException before any load begins.
                this.activity = (Activity) mediationAdConfiguration.getContext();
                serverParameters = mediationAdConfiguration.getServerParameters();
                String bidAdUnitId = serverParameters.getString("ad_unit_id");
                String bidPlacementId = serverParameters.getString("placement_id");
                String bidResponse = mediationAdConfiguration.getBidResponse();
                // Bid loads validate all three values, including the bid response; a non-null
                // AdError ends the load here before any handler is created.
                AdError biddingError = k_2.Z(bidAdUnitId, bidPlacementId, bidResponse);
                if (biddingError != null) {
                    mediationAdLoadCallback.onFailure(biddingError);
                    return;
                }
                this.splashAd = new SplashHandlerHolder();
                String watermark = mediationAdConfiguration.getWatermark();
                holder = this.splashAd;
                holder.getClass();
                q1_2.s(bidPlacementId, "placementId");
                q1_2.s(bidAdUnitId, "adUnitId");
                // The placement id goes first and the ad unit id second in this constructor, the
                // reverse of the order in which they were read.
                holder.handler = new MBSplashHandler(bidPlacementId, bidAdUnitId, true, 5);
                // The watermark is attached only when it is non-empty, and a JSONException is
                // swallowed so the ad still loads, just without extra info.
                if (!TextUtils.isEmpty(watermark)) {
                    try {
                        JSONObject extraInfo = new JSONObject();
                        extraInfo.put("watermark", watermark);
                        holder = this.splashAd;
                        holder.getClass();
                        // The watermark goes on the handler made just above.
                        MBSplashHandler watermarkHandler = holder.handler;
                        if (watermarkHandler != null) {
                            watermarkHandler.setExtraInfo(extraInfo);
                        }
                    } catch (JSONException unused) {
                    }
                }
                holder = this.splashAd;
                holder.getClass();
                MBSplashHandler loadHandler = holder.handler;
                if (loadHandler != null) {
                    loadHandler.setSplashLoadListener(this);
                }
                holder = this.splashAd;
                holder.getClass();
                MBSplashHandler showHandler = holder.handler;
                if (showHandler != null) {
                    showHandler.setSplashShowListener(this);
                }
                holder = this.splashAd;
                holder.getClass();
                // The bid response serves as the preload token, and the load result then arrives
                // through the listeners set above.
                q1_2.s(bidResponse, "token");
                MBSplashHandler tokenHandler = holder.handler;
                if (tokenHandler == null) {
                    return;
                }
                tokenHandler.preLoadByToken(bidResponse);
                return;
            default:
                this.activity = (Activity) mediationAdConfiguration.getContext();
                serverParameters = mediationAdConfiguration.getServerParameters();
                String adUnitId = serverParameters.getString("ad_unit_id");
                String placementId = serverParameters.getString("placement_id");
                // Waterfall loads check only the ad unit and placement ids, since there is no bid
                // response to validate.
                AdError waterfallError = k_2.Y(adUnitId, placementId);
                if (waterfallError != null) {
                    mediationAdLoadCallback.onFailure(waterfallError);
                    return;
                }
                SplashHandlerHolder waterfallHolder = new SplashHandlerHolder();
                this.splashAd = waterfallHolder;
                q1_2.s(placementId, "placementId");
                q1_2.s(adUnitId, "adUnitId");
                waterfallHolder.handler = new MBSplashHandler(placementId, adUnitId, true, 5);
                waterfallHolder = this.splashAd;
                waterfallHolder.getClass();
                MBSplashHandler waterfallLoadHandler = waterfallHolder.handler;
                if (waterfallLoadHandler != null) {
                    waterfallLoadHandler.setSplashLoadListener(this);
                }
                waterfallHolder = this.splashAd;
                waterfallHolder.getClass();
                MBSplashHandler waterfallShowHandler = waterfallHolder.handler;
                if (waterfallShowHandler != null) {
                    waterfallShowHandler.setSplashShowListener(this);
                }
                MBSplashHandler preloadHandler = this.splashAd.handler;
                if (preloadHandler == null) {
                    return;
                }
                // Unlike the bid path, no watermark is set and the load is not tied to a token.
                preloadHandler.preLoad();
                return;
        }
    }
}
