package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A background style of the generation screen; a tap goes to [clickListener] (RestyleCallback kind 3). */
class BackgroundStyleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var clickListener: View.OnClickListener? = null
}
