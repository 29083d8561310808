// Stands in for app.scroll.g1_2, material3's ColorSchemeKt under R8's name: a is LocalColorScheme, c(scheme, token)
// its fromToken, the token as R8's unboxed enum (ordinal + 1).
package app.scroll;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class g1_2 {
    private g1_2() {
    }

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    public static long c(ColorScheme colorScheme, int token) {
        return ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.values()[token - 1]);
    }
}
