package enhance

import android.app.Activity

/** The leave button of the unsaved-changes dialog: the screen closes and the changes are dropped. */
class BackDialogAction(val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() = activity.finish()
}
