package savedpopup

import android.app.Dialog
import android.content.Context

/** The popup shown after an image is saved; isDismissed turns true once it is dismissed. */
class SavedImagePopup(context: Context) : Dialog(context) {
    var isDismissed = false
        private set

    override fun dismiss() {
        isDismissed = true
        super.dismiss()
    }
}
