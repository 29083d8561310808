// Stands in for u1.f1_2, compose-ui's SubcomposeLayoutKt under R8's name: b is SubcomposeLayout(state, modifier, measurePolicy) called with its composer.
package u1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import kotlin.jvm.functions.Function2;

public final class f1_2 {
    private f1_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(SubcomposeLayoutState state, Modifier modifier, Object measurePolicy, Composer composer, int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, (Function2) measurePolicy, composer, changed, defaults);
    }
}
