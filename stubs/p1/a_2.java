// Stands in for p1.a_2, a class of R8-outlined helpers that no served artifact holds: the hash
// steps of Kotlin data classes, (hash + value's hash) * multiplier.
package p1;

public final class a_2 {
    private a_2() {
    }

    public static int e(long value, int hash, int multiplier) {
        return hashing.HashCombiner.combineLong(value, hash, multiplier);
    }

    public static int g(boolean value, int hash, int multiplier) {
        return hashing.HashCombiner.combineBoolean(value, hash, multiplier);
    }

    // The steps Compose's inline layouts (Column) leave behind, as R8 outlined them.

    /** Remembers the node's composite key hash and hands it to the node's setter. */
    public static void s(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2<? super androidx.compose.ui.node.ComposeUiNode, ? super Integer, kotlin.Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Runs the modifier's materializer on the node, then opens the content's group under key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void u(int changed, kotlin.jvm.functions.Function3 materializer, Object updater,
            androidx.compose.runtime.Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Four ends in a row, each closing a node when its flag is set and a group otherwise (ComposerImpl.end(isNode)). */
    public static void y(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(androidx.compose.runtime.Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    /** Joins three strings, as Kotlin's string templates do after R8 outlined them. */
    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    /** Runs the modifier's materializer on the node (as SkippableUpdater), then opens the content's group under key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void x(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function3 materializer,
            androidx.compose.runtime.Composer nodeComposer, int changed, int key) {
        materializer.invoke(p0.K2_2Kt.k2_2(nodeComposer), composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Opens two replaceable groups under key1 and key2 and reads the slot remembered in the inner one. */
    public static Object h(androidx.compose.runtime.Composer composer, int key1, int key2) {
        composer.startReplaceableGroup(key1);
        composer.startReplaceableGroup(key2);
        return composer.rememberedValue();
    }

    /** Runs a layout's content with its changed flags, then the two ends that follow it (each a node's when its flag is set). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(int changed, Object content, androidx.compose.runtime.Composer composer, boolean first, boolean second) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
        end(composer, first);
        end(composer, second);
    }
}
