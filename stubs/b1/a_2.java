// Stands in for b1.a_2, compose-ui's Alignment.Companion under R8's name (m is Alignment.Start).
package b1;

import androidx.compose.ui.Alignment;

public final class a_2 {
    private a_2() {
    }

    public static final Alignment.Horizontal m = Alignment.Companion.getStart();
}
