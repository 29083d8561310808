// Stands in for material.ThemePaletteLocal, material3's LocalColorScheme (current is the local itself).
package material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemePaletteLocal {
    public static final ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> current = ColorSchemeKt.getLocalColorScheme();

    private ThemePaletteLocal() {
    }
}
