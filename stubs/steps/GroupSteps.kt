// Stands in for steps.GroupSteps, the steps Compose's inline layouts leave behind as R8 outlined them (the same as
// p1.a_2's): the node's key hash, the materializer plus content group, four ends in a row, and remember's two groups.
package steps

import androidx.compose.runtime.Composer

object GroupSteps {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) =
        @Suppress("UNCHECKED_CAST")
        p1.a_2.s(hash, composer, value, setter as Function2<Any?, Int, Unit>)

    @JvmStatic
    fun startContent(composer: Composer, materializer: Any, nodeComposer: Composer, changed: Int, key: Int) =
        p1.a_2.x(composer, materializer as Function3<*, *, *, *>, nodeComposer, changed, key)

    @JvmStatic
    fun endContent(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        p1.a_2.y(composer, first, second, third, fourth)

    /** Opens the outer (rememberCoroutineScope) and the inner (remember) group and reads the slot. */
    @JvmStatic
    fun startRememberGroup(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }
}
