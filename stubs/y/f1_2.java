// Stands in for y.f1_2, compose foundation-layout's RowScopeInstance under R8's name (a is weight(1f, fill = true)).
package y;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class f1_2 {
    private f1_2() {
    }

    public static Modifier a(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
