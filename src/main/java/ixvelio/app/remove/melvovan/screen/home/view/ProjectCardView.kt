package ixvelio.app.remove.melvovan.screen.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/** A saved project's card on home: its thumbnail is loaded by RestyleCallback's other kinds. */
class ProjectCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class Binding(val viewThumbnail: ImageView)

    val binding = Binding(ImageView(context)).also { addView(it.viewThumbnail) }
}
