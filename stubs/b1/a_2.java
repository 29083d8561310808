// Stands in for b1.a_2, compose-ui's Alignment.Companion under R8's name (m is Alignment.Start).
package b1;

import androidx.compose.ui.Alignment;

public final class a_2 {
    private a_2() {
    }

    public static final Alignment.Horizontal m = Alignment.Companion.getStart();

    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment c = Alignment.Companion.getTopEnd();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment f = Alignment.Companion.getCenterEnd();
    public static final Alignment.Vertical j = Alignment.Companion.getTop();
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal n = Alignment.Companion.getCenterHorizontally();
}
