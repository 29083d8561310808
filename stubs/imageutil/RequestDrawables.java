// Stands in for coil's request helpers getDrawableCompat and allowInexactSize (internal in the served coil) under R8's names.
package imageutil;

import android.graphics.drawable.Drawable;

import coil.size.Precision;
import coil.target.ImageViewTarget;

import request.MenuItemBuilder;

public final class RequestDrawables {
    private RequestDrawables() {
    }

    /** The drawable if set, else the resource (0 means none), else the default. */
    public static Drawable resolve(MenuItemBuilder request, Drawable drawable, Integer resId, Drawable defaultDrawable) {
        if (drawable != null) {
            return drawable;
        }
        if (resId != null) {
            return resId == 0 ? null : request.context.getDrawable(resId);
        }
        return defaultDrawable;
    }

    /** Automatic precision allows an inexact size when an ImageView will scale the result. */
    public static boolean allowInexactSize(MenuItemBuilder request) {
        if (request.precision == Precision.EXACT) {
            return false;
        }
        if (request.precision == Precision.INEXACT) {
            return true;
        }
        return request.target instanceof ImageViewTarget;
    }
}
