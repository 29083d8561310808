// Stands in for s2.c_2, an R8 merge of compose-ui's popup lambdas; kind 2 is the popup's content: the newest content lambda the state holds (rememberUpdatedState), composed.
package s2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class c_2(private val state: State<*>, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (state.value as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
