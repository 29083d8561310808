// Stands in for app.scroll.g1_2, material3's ColorSchemeKt under R8's name (a is LocalColorScheme).
package app.scroll;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class g1_2 {
    private g1_2() {
    }

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
}
