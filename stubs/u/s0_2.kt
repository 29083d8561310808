// Stands in for u.s0_2, an R8 merge of composable lambdas that no file holds; kind 15 composes the entry of its array that its int state points at.
package u

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

class s0_2(private val kind: Int, private val state: MutableIntState, private val items: Array<Any?>) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            15 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (items[state.intValue] as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
