// Stands in for kotlin.jvm.internal.l_2, an R8 class of outlined helpers that no served artifact holds under that name:
// b is compose-ui's Dialog called with an explicit composer, c packs two ints into a Long (the first in the high half),
// as Compose packs its int pairs.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class l_2 {
    private l_2() {
    }

    public static void b(Function0<Unit> onDismissRequest, DialogProperties properties,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    public static long c(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    /** Dialog with a composable lambda (a Function2 of the composer returning Any?) as its content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Function0<Unit> onDismissRequest, DialogProperties properties,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, (Function2) content, composer, changed, defaults);
    }

    /** Whether the group whose info field sits at infoIndex of the slot table's groups is a node (its node bit). */
    public static boolean j(int infoIndex, int[] groups) {
        return (groups[infoIndex] & 0x40000000) != 0;
    }
}
