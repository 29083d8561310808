package ixvelio.app.remove.melvovan.screen.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ixvelio.app.remove.melvovan.data.template.Template

/**
 * A white-template cell of a home carousel: a white card at the row's tallest ratio
 * ([maxDimension]), the template's preview centred in it at its own ratio, and the title under it.
 */
class HomeTemplateWhiteItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    class Binding(val container: ConstraintLayout, val previewContainer: FrameLayout, val viewThumbnail: ImageView, val title: TextView)

    val binding = Binding(ConstraintLayout(context), FrameLayout(context), ImageView(context), TextView(context))
    var itemClickListener: View.OnClickListener? = null
    var maxDimension: String? = null
    var gridCol: String? = null
    lateinit var item: Template

    val containerRatio get() = maxDimension
    val gridColumns get() = gridCol.orEmpty()

    /** An optimized thumbnail is a centred square a quarter of the screen wide. */
    val thumbnailSize get() = resources.displayMetrics.widthPixels / 4

    init {
        binding.container.id = generateViewId()
        binding.container.setBackgroundColor(Color.WHITE)
        binding.previewContainer.addView(binding.viewThumbnail, FrameLayout.LayoutParams(-1, -1, android.view.Gravity.CENTER))
        binding.container.addView(binding.previewContainer, LayoutParams(0, 0).apply { startToStart = 0; endToEnd = 0; topToTop = 0; bottomToBottom = 0 })
        addView(binding.container, LayoutParams(0, 0).apply { startToStart = 0; endToEnd = 0; topToTop = 0 })
        addView(binding.title, LayoutParams(0, -2).apply { startToStart = 0; endToEnd = 0; topToBottom = binding.container.id })
    }

    fun setClickListener(listener: View.OnClickListener?) {
        itemClickListener = listener
    }
}
