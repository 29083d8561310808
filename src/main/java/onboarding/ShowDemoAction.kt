package onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import ixvelio.app.remove.R

/** The demo tile's navigation to the result page, with the tile's zero-based index as the page's mode. */
data class ShowDemoAction(val mode: Int) : NavDirections {
    override val actionId: Int get() = R.id.action_show_demo
    override val arguments: Bundle get() = Bundle().apply { putInt("mode", mode) }
}
