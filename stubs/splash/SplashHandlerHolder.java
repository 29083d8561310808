// Stands in for splash.SplashHandlerHolder, the Mintegral AdMob adapter's splash-ad wrapper under R8's name (not served).
package splash;

import com.mbridge.msdk.out.MBSplashHandler;

public final class SplashHandlerHolder {
    public MBSplashHandler handler;
}
