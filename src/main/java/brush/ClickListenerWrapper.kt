package brush

import android.view.View

/** Hides the given view after its first layout, then stops listening. */
class ClickListenerWrapper(private val view: View) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        view.visibility = View.GONE
    }
}
