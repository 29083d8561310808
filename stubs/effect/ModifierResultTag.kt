// Stands in for effect.ModifierResultTag, an R8-merged class of compose DisposableEffect results that dispatches on kind; each dispose is the onDispose of the effect that made it: 4 the window insets holder's decrementAccessors, 5 the lazy saveable state holder putting its key back among the previously composed ones, 6 ending the interaction the holder still holds, 9 the nav host completing the transition of each visible entry.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package effect

import android.view.View
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.WindowInsetsHolder

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class ModifierResultTag(val kind: Int, val first: Any?, val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            4 -> (first as WindowInsetsHolder).decrementAccessors(second as View)
            5 -> (first as androidx.compose.foundation.lazy.layout.u0_2).c.add(second)
            6 -> {
                val holder = first as MutableState<Interaction?>
                val source = second as MutableInteractionSource
                when (val interaction = holder.value) {
                    is PressInteraction.Press -> source.tryEmit(PressInteraction.Cancel(interaction))
                    is FocusInteraction.Focus -> source.tryEmit(FocusInteraction.Unfocus(interaction))
                    is HoverInteraction.Enter -> source.tryEmit(HoverInteraction.Exit(interaction))
                    is DragInteraction.Start -> source.tryEmit(DragInteraction.Cancel(interaction))
                    else -> {}
                }
                holder.value = null
            }
            else -> {
                val navigator = second as ComposeNavigator
                (first as State<List<NavBackStackEntry>>).value.forEach { navigator.onTransitionComplete(it) }
            }
        }
    }
}
