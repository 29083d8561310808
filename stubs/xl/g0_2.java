// Stands in for xl.g0_2, Compose runtime's Updater.set under R8's name: sets a node property when it is new or changed.
package xl;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class g0_2 {
    private g0_2() {
    }

    public static <T, V> void j0(Composer composer, V value, Function2<? super T, ? super V, kotlin.Unit> block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    // compose foundation's createHandleImage (the selection handle's bitmap) on the scope e1.d_2 holds
    public static androidx.compose.ui.graphics.ImageBitmap C(e1.d_2 scope, float radius) {
        return androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.createHandleImage(scope.scope, radius);
    }

    // compose foundation's SelectionHandleIcon (the selection handle's drawn icon) called with its composer
    public static void k(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<Boolean> iconVisible, boolean isLeft,
            Composer composer, int changed) {
        androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.SelectionHandleIcon(modifier, iconVisible, isLeft, composer, changed);
    }

    // compose-ui's painterResource(id) called with its composer
    public static androidx.compose.ui.graphics.painter.Painter f0(int id, Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
