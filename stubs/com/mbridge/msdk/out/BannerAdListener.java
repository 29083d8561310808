// Stands in for Mintegral's com.mbridge.msdk.out.BannerAdListener (Mintegral is not served): hears that a banner did not load.
package com.mbridge.msdk.out;

public interface BannerAdListener {
    void onLoadFailed(String message);
}
