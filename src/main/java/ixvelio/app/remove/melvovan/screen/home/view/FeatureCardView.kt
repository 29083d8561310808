package ixvelio.app.remove.melvovan.screen.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A feature card on home; a tap goes to [clickListener] (RestyleCallback kind 10). */
class FeatureCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var clickListener: View.OnClickListener? = null
}
