package app.menu.inflate

import androidx.fragment.app.FragmentManager
import dialog.MessageDialog

/** A short message popup over the screen (the saved-picture and saved-video notices). */
object PopupHelper {
    fun show(fm: FragmentManager, message: String) {
        val dialog = MessageDialog()
        dialog.title = message
        dialog.show(fm, "PopupHelper")
    }
}
