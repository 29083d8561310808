// Stands in for p0.m_2, Compose runtime's Composer.Companion under R8's name (a is Composer.Empty, the unset slot).
package p0;

import androidx.compose.runtime.Composer;

public final class m_2 {
    private m_2() {
    }

    public static final Object a = Composer.Companion.getEmpty();
}
