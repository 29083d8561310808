package restyle

import android.view.View

/** R8's merged view lambda; kind 9 lays [view] out again once its picture has loaded. */
class ViewAction(val view: View, val kind: Int) : () -> Unit {
    override fun invoke() {
        view.requestLayout()
    }
}
