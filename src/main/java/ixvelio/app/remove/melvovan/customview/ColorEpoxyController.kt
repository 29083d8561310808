/*
 * Builds the Epoxy models for a colour row: the picker button first, then one ColorItemViewModel_
 * for each entry of the list last passed to setColors. Each swatch's click goes to onColorClick,
 * which passes only that swatch's colour string to callbacks. Since colors starts empty, the row
 * shows just the picker button until setColors runs.
 */
package ixvelio.app.remove.melvovan.customview

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.l1_2
import com.airbnb.epoxy.OnModelClickListener

/** A colour row: the colour-picker button, then one swatch a colour, in the order given. */
class ColorEpoxyController : EpoxyController() {
    private var colors: List<String> = emptyList()

    /** Told the colour ("#RRGGBB") of a tapped swatch. */
    var callbacks: ((String) -> Unit)? = null

    fun setColors(colors: ArrayList<String>) {
        this.colors = colors
        requestModelBuild()
    }

    override fun buildModels() {
        // The picker button has a fixed id, so every rebuild matches it to the same view.
        IconColorPickerItemModel().apply { iconSizeDp = SWATCH_DP }.id("color_picker").addTo(this)
        // Swatches are keyed by index, not by colour, so two equal colours still get distinct ids.
        colors.forEachIndexed { index, color ->
            ColorItemViewModel_(color).apply {
                clickListener = l1_2(OnModelClickListener<ColorItemViewModel_, ColorItemView> { m, v, clicked, p ->
                    onColorClick(this@ColorEpoxyController, color, m, v, clicked, p)
                })
            }.id(index.toLong()).addTo(this)
        }
    }

    companion object {
        private const val SWATCH_DP = 32f

        fun onColorClick(
            controller: ColorEpoxyController, color: String, model: ColorItemViewModel_,
            view: ColorItemView, clickedView: View, position: Int,
        ) {
            controller.callbacks?.invoke(color)
        }
    }
}

/** One colour's swatch, a square of the picker's size. */
class ColorItemView(context: Context) : View(context)

class ColorItemViewModel_(val color: String) : EpoxyModel<ColorItemView>() {
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout() = 0

    // The picker button's model takes view type 0.
    override fun getViewType() = 1

    override fun buildView(parent: ViewGroup) = ColorItemView(parent.context).apply {
        val size = util.DimensionUtils.dpToPx(32f)
        layoutParams = ViewGroup.MarginLayoutParams(size, size)
    }

    override fun bind(view: ColorItemView) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so each
        // entry must be a valid colour such as "#FF0000".
        view.setBackgroundColor(Color.parseColor(color))
        view.setOnClickListener(clickListener)
    }

    override fun unbind(view: ColorItemView) = view.setOnClickListener(null)
}
