// Stands in for coil's HardwareBitmapService IS_DEVICE_BLOCKED (internal in the served coil) under R8's name: the Galaxy J models whose hardware bitmaps fail on API 26 and 27.
package imageutil;

import android.os.Build;

public final class HardwareSupport {
    public static final boolean deviceBlocked = blocked();

    private HardwareSupport() {
    }

    private static boolean blocked() {
        int sdk = Build.VERSION.SDK_INT;
        if ((sdk != 26 && sdk != 27) || Build.MODEL == null) {
            return false;
        }
        String model = Build.MODEL.startsWith("SAMSUNG-") ? Build.MODEL.substring(8) : Build.MODEL;
        return model.startsWith("SM-J");
    }
}
