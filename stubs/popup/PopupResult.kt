// Stands in for popup.PopupResult, the DisposableEffectResult of the popup's empty onDispose {} (compose-ui).
package popup

import androidx.compose.runtime.DisposableEffectResult

class PopupResult : DisposableEffectResult {
    override fun dispose() {
    }
}
