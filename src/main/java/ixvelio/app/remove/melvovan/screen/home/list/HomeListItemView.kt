package ixvelio.app.remove.melvovan.screen.home.list

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A home list row; a tap navigates from its [host] screen, then the row is redrawn (RestyleCallback kind 8). */
class HomeListItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val host: Activity get() = context as Activity

    fun refresh() = invalidate()
}
