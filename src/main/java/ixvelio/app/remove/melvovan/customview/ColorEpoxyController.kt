package ixvelio.app.remove.melvovan.customview

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/** A colour row: the colour-picker button, then one swatch a colour, in the order given. */
class ColorEpoxyController : EpoxyController() {
    private var colors: List<String> = emptyList()

    fun setColors(colors: ArrayList<String>) {
        this.colors = colors
        requestModelBuild()
    }

    override fun buildModels() {
        IconColorPickerItemModel().apply { iconSizeDp = SWATCH_DP }.id("color_picker").addTo(this)
        colors.forEachIndexed { index, color -> SwatchModel(color).id(index.toLong()).addTo(this) }
    }

    /** One colour's swatch, a square of the picker's size. */
    private class SwatchModel(val color: String) : EpoxyModel<View>() {
        override fun getDefaultLayout() = 0

        // The picker button's model takes view type 0.
        override fun getViewType() = 1

        override fun buildView(parent: ViewGroup): View = View(parent.context).apply {
            val size = util.DimensionUtils.dpToPx(SWATCH_DP)
            layoutParams = ViewGroup.MarginLayoutParams(size, size)
        }

        override fun bind(view: View) {
            view.setBackgroundColor(Color.parseColor(color))
        }
    }

    private companion object {
        const val SWATCH_DP = 32f
    }
}
