// Stands in for steps.GroupSteps, the steps Compose's inline layouts leave behind as R8 outlined them (the same as
// p1.a_2's): the node's key hash, the materializer plus content group, four ends in a row, and remember's two groups.
// Java, as the materializer (a ComposableLambda) fails Kotlin's Function3 arity check.
package steps;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GroupSteps {
    private GroupSteps() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        p1.a_2.s(hash, composer, value, (Function2) setter);
    }

    public static void startContent(Composer composer, Object materializer, Composer nodeComposer, int changed, int key) {
        p1.a_2.x(composer, (Function3) materializer, nodeComposer, changed, key);
    }

    public static void endContent(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        p1.a_2.y(composer, first, second, third, fourth);
    }

    /** Opens the outer (rememberCoroutineScope) and the inner (remember) group and reads the slot. */
    public static Object startRememberGroup(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }
}
