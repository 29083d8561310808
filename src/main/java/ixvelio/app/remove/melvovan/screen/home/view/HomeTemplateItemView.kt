package ixvelio.app.remove.melvovan.screen.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Template
import templates.aspectRatioValue

/**
 * A home carousel cell: the template's thumbnail, as wide as the screen split into [gridCol]
 * columns and as tall as the template's ratio gives, with its title under it.
 */
class HomeTemplateItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var clickListener: View.OnClickListener? = null
    var gridCol: String? = null
    var loadMore: ql.a_2<*>? = null
    lateinit var item: Template
    private val thumbnail = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val title = TextView(context)

    init {
        orientation = VERTICAL
        addView(thumbnail)
        addView(title)
        setOnClickListener(ClickForwarder(this, 0))
    }

    /** Sizes and fills the cell once bound; the last cell of a page asks for the next one. */
    fun onPostBind() {
        val width = (resources.displayMetrics.widthPixels / (gridCol?.toFloatOrNull() ?: 3.5f)).toInt()
        layoutParams = layoutParams.apply { this.width = width }
        thumbnail.layoutParams = LayoutParams(width, (width / item.aspectRatioValue).toInt())
        thumbnail.load(item.optimizeThumbnailUrl) { placeholder(R.drawable.ic_image_place_holder) }
        title.text = item.getName(context)
        loadMore?.invoke()
    }
}
