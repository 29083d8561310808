package app.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** Shows the app's dialogs over a screen. */
object AppContext {
    /** Shows the dialog that [create] builds, tagged with its class name, unless the screen is closing. */
    @JvmStatic
    fun showDialog(fragmentManager: FragmentManager, activity: FragmentActivity, create: () -> DialogFragment) {
        if (activity.isFinishing || fragmentManager.isStateSaved) return
        val dialog = create()
        dialog.show(fragmentManager, dialog.javaClass.simpleName)
    }
}
