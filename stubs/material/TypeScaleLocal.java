// Stands in for material.TypeScaleLocal, material3's LocalTypography (current is the local itself).
package material;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypeScaleLocal {
    public static final ProvidableCompositionLocal<androidx.compose.material3.Typography> current = TypographyKt.getLocalTypography();

    private TypeScaleLocal() {
    }
}
