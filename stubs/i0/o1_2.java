// Stands in for i0.o1_2, compose material's IconButtonKt under R8's name: a is IconButton(onClick, modifier, enabled, interactionSource, content) called with its composer.
package i0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class o1_2 {
    private o1_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton((Function0<Unit>) onClick, modifier, enabled, interactionSource, content, composer, changed, defaults);
    }
}
