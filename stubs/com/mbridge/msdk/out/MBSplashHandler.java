// Stands in for Mintegral's com.mbridge.msdk.out.MBSplashHandler (Mintegral is not served): a splash ad that never loads and reports so to its load listener.
package com.mbridge.msdk.out;

import org.json.JSONObject;

public class MBSplashHandler {
    private final String placementId;
    private final String unitId;
    private JSONObject extraInfo;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;

    public MBSplashHandler(String placementId, String unitId, boolean canSkip, int countdownSeconds) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setExtraInfo(JSONObject extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        this.showListener = listener;
    }

    /**
     * Fails at once, before preLoad returns, on the caller's thread; Mintegral's splash ad loads
     * over the network and reports later.
     */
    public void preLoad() {
        notLoaded();
    }

    public void preLoadByToken(String token) {
        notLoaded();
    }

    private void notLoaded() {
        if (loadListener != null) {
            loadListener.onLoadFailed("No splash ad for unit " + unitId + " (stand-in SDK)");
        }
    }
}
