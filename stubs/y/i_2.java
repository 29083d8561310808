// Stands in for y.i_2, compose foundation-layout's Arrangement under R8's name (c is Arrangement.Top).
package y;

import androidx.compose.foundation.layout.Arrangement;

public final class i_2 {
    private i_2() {
    }

    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    // Start, Center
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
}
