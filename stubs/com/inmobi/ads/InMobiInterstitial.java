// Stands in for InMobi's com.inmobi.ads.InMobiInterstitial (the app's InMobi SDK is not on the class path): an ad that never loads.
package com.inmobi.ads;

import java.util.Map;

public class InMobiInterstitial {
    private Map<String, String> extras;
    private String keywords;
    private boolean ready;

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /** No ad comes from the bid response: the interstitial stays not ready. */
    public void load(byte[] bidResponse) {
        ready = false;
    }
}
