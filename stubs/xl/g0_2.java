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
}
