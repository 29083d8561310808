package ixvelio.app.remove.melvovan.screen.home.list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ixvelio.app.remove.melvovan.data.template.Template

/** A template list cell: the template's card, as wide as the cell at the template's ratio, and its title under it. */
class TemplateItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    class Binding(val container: FrameLayout, val viewThumbnail: ImageView, val title: TextView)

    val binding = Binding(FrameLayout(context), ImageView(context), TextView(context))
    var clickListener: View.OnClickListener? = null
    lateinit var item: Template

    /** An optimized thumbnail is a centred square a quarter of the screen wide. */
    val thumbnailSize get() = resources.displayMetrics.widthPixels / 4

    init {
        binding.container.id = generateViewId()
        binding.container.setBackgroundColor(Color.WHITE)
        binding.container.addView(binding.viewThumbnail, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        addView(binding.container, LayoutParams(0, 0).apply { startToStart = 0; endToEnd = 0; topToTop = 0 })
        addView(binding.title, LayoutParams(0, -2).apply { startToStart = 0; endToEnd = 0; topToBottom = binding.container.id })
    }
}
