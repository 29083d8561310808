package onboarding

import android.view.View
import androidx.fragment.app.Fragment

/** The demo pages' clicks by kind; kind 6 is the tile page's toolbar navigation, which leaves the demo. */
class ImageClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
