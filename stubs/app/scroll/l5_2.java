// Stands in for app.scroll.l5_2, material3's TypographyKt under R8's name (a is LocalTypography).
package app.scroll;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class l5_2 {
    private l5_2() {
    }

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
