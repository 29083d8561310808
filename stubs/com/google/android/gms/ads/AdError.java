// Stand-in for com.google.android.gms.ads.AdError of play-services-ads 20+ (only 19.0.1 is served,
// without it).
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
