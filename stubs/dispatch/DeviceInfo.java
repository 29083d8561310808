// Stands in for AdColony's device info (dispatch.DeviceInfo under its R8 name; AdColony is not served): the screen's bounds.
package dispatch;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class DeviceInfo {
    public static Rect getFullScreenBounds() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    /** The full screen less the status bar. */
    public static Rect getScreenBounds() {
        Resources resources = Resources.getSystem();
        Rect bounds = getFullScreenBounds();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id != 0) {
            bounds.bottom -= resources.getDimensionPixelSize(id);
        }
        return bounds;
    }
}
