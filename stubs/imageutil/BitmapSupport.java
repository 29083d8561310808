// Stands in for coil's VALID_TRANSFORMATION_CONFIGS (internal in the served coil) under R8's name: the configs a transformation can draw into.
package imageutil;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapSupport {
    public static final Bitmap.Config[] allowedConfigs = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[] {Bitmap.Config.ARGB_8888};

    private BitmapSupport() {
    }
}
