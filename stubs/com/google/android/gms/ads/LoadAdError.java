// Stand-in for com.google.android.gms.ads.LoadAdError of play-services-ads 20+ (only 19.0.1 is
// served): the error every stand-in ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The stand-ins' one answer: no ad to fill the request (AdRequest.ERROR_CODE_NO_FILL). */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad loaded (stand-in SDK)", "com.google.android.gms.ads");
    }
}
