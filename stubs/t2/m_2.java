// Stands in for t2.m_2, Compose runtime's ComposablesKt under R8's name (Y is invalidApplier).
package t2;

import androidx.compose.runtime.ComposablesKt;

public final class m_2 {
    private m_2() {
    }

    public static void Y() {
        ComposablesKt.invalidApplier();
    }
}
