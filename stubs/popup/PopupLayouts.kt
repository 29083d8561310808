// Stands in for the setter of compose-ui's internal PopupLayout.positionProvider as R8's code calls it (setPositionProvider).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
package popup

import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider

fun PopupLayout.setPositionProvider(provider: PopupPositionProvider) {
    positionProvider = provider
}
