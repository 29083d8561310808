// Stands in for coil's request helpers getDrawableCompat and allowInexactSize (internal in the served coil) under R8's names.
package imageutil;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.size.DisplaySizeResolver;
import coil.size.Precision;
import coil.size.ViewSizeResolver;
import coil.target.ViewTarget;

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

    /**
     * Automatic precision allows an inexact size for the display size the loader chose, or when
     * target and size resolver share one ImageView, which scales the result itself.
     */
    public static boolean allowInexactSize(MenuItemBuilder request) {
        if (request.precision == Precision.EXACT) {
            return false;
        }
        if (request.precision == Precision.INEXACT) {
            return true;
        }
        if (request.definedSizeResolver == null && request.sizeResolver instanceof DisplaySizeResolver) {
            return true;
        }
        return request.target instanceof ViewTarget && request.sizeResolver instanceof ViewSizeResolver
                && ((ViewTarget) request.target).getView() instanceof ImageView
                && ((ViewTarget) request.target).getView() == ((ViewSizeResolver) request.sizeResolver).getView();
    }
}
