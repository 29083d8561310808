package app.outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import ixvelio.app.remove.R

/** Clips a view of the fragment to its bounds with rounded corners. */
class RoundedOutlineProvider(private val fragment: Fragment, kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, fragment.resources.getDimension(R.dimen.prem2_outline_radius))
    }
}
