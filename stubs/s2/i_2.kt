// Stands in for s2.i_2, an R8 merge of compose-ui's popup lambdas; kind 1 is the popup content's positioned callback: the popup takes the content's size and places itself again.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package s2

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.window.PopupLayout

class i_2(private val popup: Any, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        when (kind) {
            1 -> {
                val layout = popup as PopupLayout
                layout.popupContentSize = coordinates.size
                layout.updatePosition()
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
