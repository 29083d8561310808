/*
 * Loads a Mintegral banner into an MBBannerView for a mediation banner request, using the bid path
 * when loadMode is 0 and the waterfall path otherwise. Each path first maps the requested ad size
 * to a BannerSize and fails with error code 102 if none is returned. It then checks the ids and
 * fails through loadCallback if that check returns an AdError. Finally it builds, sizes and loads
 * the view with this object as its listener.
 */
package adapter.mintegral;

import android.widget.FrameLayout;

import ads.BaseBannerAd;

import com.bykv.vk.openvk.preload.geckox.buffer.Wac.lDmKKF;
import com.facebook.appevents.k_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;

import org.json.JSONException;
import org.json.JSONObject;

public final class MintegralBannerAd extends BaseBannerAd {
    /**
     * 0 selects loadFromBid with the bid response, and any other value selects a plain load.
     */
    public final int loadMode;

    public MintegralBannerAd(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, int loadMode) {
        super(mediationBannerAdConfiguration, mediationAdLoadCallback);
        this.loadMode = loadMode;
    }

    public final void loadBannerAd() {
        int mode = this.loadMode;
        MediationBannerAdConfiguration mediationAdConfiguration = this.adConfiguration;
        BannerSize bannerSize;
        AdError sizeError;
        FrameLayout.LayoutParams layoutParams;
        MBBannerView view;
        switch (mode) {
            case 0:
                // A null result from getBannerSize stops the load before any ids are read or a
                // view is made.
                bannerSize = getBannerSize(mediationAdConfiguration.getContext(), mediationAdConfiguration.getAdSize());
                if (bannerSize == null) {
                    sizeError = k_2.k(102, String.format(lDmKKF.uLhgShGSLQMlXM, mediationAdConfiguration.getAdSize()));
                    sizeError.toString();
                    this.loadCallback.onFailure(sizeError);
                    return;
                }
                String bidAdUnitId = mediationAdConfiguration.getServerParameters().getString("ad_unit_id");
                String bidPlacementId = mediationAdConfiguration.getServerParameters().getString("placement_id");
                String bidResponse = mediationAdConfiguration.getBidResponse();
                // The bid path also validates the bid response, which is later passed to
                // loadFromBid.
                AdError biddingError = k_2.Z(bidAdUnitId, bidPlacementId, bidResponse);
                if (biddingError != null) {
                    this.loadCallback.onFailure(biddingError);
                    return;
                }
                bannerView = new MBBannerView(mediationAdConfiguration.getContext());
                bannerView.init(bannerSize, bidPlacementId, bidAdUnitId);
                try {
                    JSONObject extraInfo = new JSONObject();
                    // Whatever getWatermark returns is set with no emptiness check; a
                    // JSONException is swallowed and the load continues.
                    extraInfo.put("watermark", mediationAdConfiguration.getWatermark());
                    bannerView.setExtraInfo(extraInfo);
                } catch (JSONException unused) {
                }
                view = bannerView;
                // Layout width and height are derived from the chosen BannerSize, each passed
                // through k_2.j together with the context.
                layoutParams = new FrameLayout.LayoutParams(k_2.j(mediationAdConfiguration.getContext(), bannerSize.getWidth()), k_2.j(mediationAdConfiguration.getContext(), bannerSize.getHeight()));
                view.setLayoutParams(layoutParams);
                // The listener is set before loadFromBid so that the load outcome is delivered to
                // this object.
                bannerView.setBannerAdListener(this);
                bannerView.loadFromBid(bidResponse);
                return;
            default:
                bannerSize = getBannerSize(mediationAdConfiguration.getContext(), mediationAdConfiguration.getAdSize());
                if (bannerSize == null) {
                    sizeError = k_2.k(102, String.format(lDmKKF.uLhgShGSLQMlXM, mediationAdConfiguration.getAdSize()));
                    sizeError.toString();
                    this.loadCallback.onFailure(sizeError);
                    return;
                }
                String adUnitId = mediationAdConfiguration.getServerParameters().getString("ad_unit_id");
                String placementId = mediationAdConfiguration.getServerParameters().getString("placement_id");
                // Without a bid, only the ad unit and placement ids are checked.
                AdError waterfallError = k_2.Y(adUnitId, placementId);
                if (waterfallError != null) {
                    this.loadCallback.onFailure(waterfallError);
                    return;
                }
                bannerView = new MBBannerView(mediationAdConfiguration.getContext());
                bannerView.init(bannerSize, placementId, adUnitId);
                view = bannerView;
                layoutParams = new FrameLayout.LayoutParams(k_2.j(mediationAdConfiguration.getContext(), bannerSize.getWidth()), k_2.j(mediationAdConfiguration.getContext(), bannerSize.getHeight()));
                view.setLayoutParams(layoutParams);
                bannerView.setBannerAdListener(this);
                // The waterfall path sets no watermark and starts a plain load.
                bannerView.load();
                return;
        }
    }
}
