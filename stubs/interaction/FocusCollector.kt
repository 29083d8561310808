// Stands in for interaction.FocusCollector, compose foundation's collectIsFocusedAsState effect: the source's focus
// interactions are followed, and the state holds whether any focus is still open.
@file:Suppress("UNCHECKED_CAST")

package interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun FocusCollector(
    source: InteractionSource,
    focused: MutableState<Any?>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val focusInteractions = mutableListOf<FocusInteraction.Focus>()
    source.interactions.collect { interaction ->
        when (interaction) {
            is FocusInteraction.Focus -> focusInteractions.add(interaction)
            is FocusInteraction.Unfocus -> focusInteractions.remove(interaction.focus)
        }
        focused.value = focusInteractions.isNotEmpty()
    }
}
