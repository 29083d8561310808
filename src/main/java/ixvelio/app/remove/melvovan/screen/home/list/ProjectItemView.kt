package ixvelio.app.remove.melvovan.screen.home.list

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/** A saved project's row: its thumbnail is loaded by RestyleCallback kind 9. */
class ProjectItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class Binding(val viewThumbnail: ImageView)

    val binding = Binding(ImageView(context)).also { addView(it.viewThumbnail) }
}
