// Stands in for material.ContentColorLocal, material3's LocalContentColor (current is the local itself).
package material;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ContentColorLocal {
    public static final ProvidableCompositionLocal<androidx.compose.ui.graphics.Color> current = ContentColorKt.getLocalContentColor();

    private ContentColorLocal() {
    }
}
