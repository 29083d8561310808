// Stands in for drawable.ViewFinder, appcompat's AppCompatResources.getDrawable under R8's name (the resource id first).
package drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static Drawable getDrawable(int drawableRes, Context context) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable == null) throw new IllegalStateException("Invalid resource ID: " + drawableRes);
        return drawable;
    }
}
