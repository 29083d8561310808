// Stands in for a2.l_2, compose-ui's SemanticsModifierKt under R8's name (a is semantics(mergeDescendants, properties)).
package a2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static Modifier a(Modifier modifier, boolean mergeDescendants, Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
