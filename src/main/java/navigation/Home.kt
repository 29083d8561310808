package navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import ixvelio.app.remove.screen.home.HomeComposeActivity
import utils.AppContext

/** Back to the home screen from an editor; source names the editor for the home screen's log. */
fun openHome(activity: Activity, source: String) {
    activity.intent.putExtra("source", source)
    AppContext.openHomeScreen(activity)
}

/** Home with a saved picture: tool names the editor it came from, uri is the picture (null for none). */
fun openHome(activity: Activity, tool: String, uri: Uri?) {
    activity.startActivity(
        Intent(activity, HomeComposeActivity::class.java).putExtra("source", tool).setData(uri)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    )
}
