// Stands in for app.scroll.m3_2, material3's RadioButtonKt under R8's name (a is RadioButton).
package app.scroll;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class m3_2 {
    private m3_2() {
    }

    public static void a(boolean selected, Function0<Unit> onClick, Modifier modifier, boolean enabled, RadioButtonColors colors,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed, defaults);
    }
}
