// Stands in for groups.GroupHelpers, the group calls that compiled Compose layouts make around a layout node, under a
// renamed package: startGroups opens two replaceable groups and reads the slot; updateKeyHash stores and applies the
// compound key hash; materialize runs the modifier's materializer and opens the content group; endNodes closes the
// content group, the node and the two groups around it.
package groups

import androidx.compose.runtime.Composer

object GroupHelpers {
    @JvmStatic
    fun startGroups(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setter as Any.(Int) -> Unit)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun materialize(changed: Int, materializer: Any, updater: Any, composer: Composer, contentKey: Int) {
        (materializer as Function3<Any, Composer, Int, Unit>).invoke(updater, composer, changed)
        composer.startReplaceableGroup(contentKey)
    }

    @JvmStatic
    fun endNodes(composer: Composer, @Suppress("UNUSED_PARAMETER") a: Boolean, @Suppress("UNUSED_PARAMETER") b: Boolean,
                 @Suppress("UNUSED_PARAMETER") c: Boolean, @Suppress("UNUSED_PARAMETER") d: Boolean) {
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
