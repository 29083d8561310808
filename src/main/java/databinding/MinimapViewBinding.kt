package databinding

import android.view.View
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.customview.MagnifierView

/** The views of res/layout/minimap_view.xml, which MiniMapImageView looks up itself. */
class MinimapViewBinding(
    private val rootView: View,
    val magnifierCardView: CardView,
    val magnifierView: MagnifierView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
