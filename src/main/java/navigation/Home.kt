package navigation

import android.app.Activity
import utils.AppContext

/** Back to the home screen from an editor; source names the editor for the home screen's log. */
fun openHome(activity: Activity, source: String) {
    activity.intent.putExtra("source", source)
    AppContext.openHomeScreen(activity)
}
