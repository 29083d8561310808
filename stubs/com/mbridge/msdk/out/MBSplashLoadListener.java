// Stands in for Mintegral's com.mbridge.msdk.out.MBSplashLoadListener (Mintegral is not served): hears that a splash ad did not load.
package com.mbridge.msdk.out;

public interface MBSplashLoadListener {
    void onLoadFailed(String message);
}
