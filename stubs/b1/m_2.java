// Stands in for b1.m_2, compose-ui's Modifier.Companion under R8's name (b is the empty Modifier).
package b1;

import androidx.compose.ui.Modifier;

public final class m_2 {
    private m_2() {
    }

    public static final Modifier b = Modifier.Companion;
}
