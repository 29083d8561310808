// Stands in for compat.ColorCompat, androidx.core's ContextCompat.getColor under R8's name.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
