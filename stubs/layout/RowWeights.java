// Stands in for layout.RowWeights, compose foundation-layout's RowScope.weight under a renamed package: weighted is
// weight(1f, fill = true).
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier weighted(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
