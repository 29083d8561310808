/*
 * A tile for one effect: a square thumbnail over a centred name, stacked vertically inside the
 * frame. The effect, itemSelected and click listener only hold state. updateUi copies all three
 * into the views in one pass, so callers set them first and then call updateUi.
 */
package ixvelio.app.remove.screen.anime.effects

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import ixvelio.app.remove.R
import ixvelio.app.remove.data.Effect

/** An effect of the effect selection screen: its thumbnail and name; the setters keep the state, updateUi draws it. */
class AnimeEffectItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * CENTER_CROP fills the whole square, cutting off the edges of thumbnails that are not square.
     */
    private val thumbnail = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val name = TextView(context).apply { gravity = Gravity.CENTER }

    var effect: Effect? = null
    var itemSelected = false
    private var clickListener: View.OnClickListener? = null

    init {
        // One dimension sets the thumbnail's width and height and the name's width, so the label
        // is exactly as wide as the picture.
        val size = resources.getDimensionPixelSize(R.dimen.anime_effect_thumbnail)
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(thumbnail, LinearLayout.LayoutParams(size, size))
            addView(name, LinearLayout.LayoutParams(size, LayoutParams.WRAP_CONTENT))
        })
    }

    /**
     * The listener only reaches the view at the next updateUi.
     */
    fun setClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    fun updateUi() {
        val effect = effect
        name.text = effect?.name.orEmpty()
        thumbnail.load(effect?.thumbnailUrl)
        isSelected = itemSelected
        // Resource 0 removes the background, so a reused tile that was selected loses its
        // highlight.
        setBackgroundResource(if (itemSelected) R.drawable.bg_anime_effect_selected else 0)
        setOnClickListener(clickListener)
        // setOnClickListener(null) leaves a view clickable, so clickability is set here to match
        // whether there is a listener.
        isClickable = clickListener != null
    }
}
