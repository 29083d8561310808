package navigation

import android.app.Activity
import utils.AppContext

/** Navigation from a screen [host]: navigate() goes back to the home screen. */
class Navigator(private val host: Activity) {
    fun navigate() = AppContext.openHomeScreen(host)

    companion object {
        fun from(host: Activity) = Navigator(host)
    }
}
