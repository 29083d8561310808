// Stands in for Mintegral's com.mbridge.msdk.out.MBBannerView (Mintegral is not served): an empty view whose banner never loads and reports so to its listener.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

import org.json.JSONObject;

public class MBBannerView extends FrameLayout {
    private BannerSize bannerSize;
    private String placementId;
    private String unitId;
    private JSONObject extraInfo;
    private BannerAdListener listener;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize bannerSize, String placementId, String unitId) {
        this.bannerSize = bannerSize;
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setExtraInfo(JSONObject extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fails at once, before load returns, on the caller's thread; Mintegral's banner loads over
     * the network and reports later.
     */
    public void load() {
        notLoaded();
    }

    public void loadFromBid(String token) {
        notLoaded();
    }

    private void notLoaded() {
        if (listener != null) {
            listener.onLoadFailed("No banner for unit " + unitId + " (stand-in SDK)");
        }
    }
}
