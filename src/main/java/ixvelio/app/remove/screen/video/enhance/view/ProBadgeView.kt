package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/** The PRO badge by the duration limit: shown to free users, whose limit Pro raises. */
class ProBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setPro(isPro: Boolean) {
        isVisible = !isPro
    }
}
