// Stands in for app.scroll.c2_2, material3's MaterialTheme under R8's name: g is its typography, e its colour scheme.
package app.scroll;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

public final class c2_2 {
    private c2_2() {
    }

    public static Typography g(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }

    public static ColorScheme e(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }

    /** CardDefaults.cardColors(containerColor), the other colours at their defaults. */
    public static androidx.compose.material3.CardColors b(long containerColor, Composer composer, int changed) {
        try {
            return (androidx.compose.material3.CardColors) androidx.compose.material3.CardDefaults.class
                    .getMethod("cardColors-ro_MJ88", long.class, long.class, long.class, long.class, Composer.class, int.class, int.class)
                    .invoke(androidx.compose.material3.CardDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer, changed, 14);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
