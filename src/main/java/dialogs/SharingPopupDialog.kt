/*
 * Builds an alert dialog whose share button first sets the preference and then opens the system
 * chooser with a plain-text store link, while its other button only closes the dialog.
 */
package dialogs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.action.SharingMode
import app.imageutil.AppPrefs
import ixvelio.app.remove.R

/** Asks the user to share the app; sharing it marks "submitted_sharing", so the popup stops. */
class SharingPopupDialog : DialogFragment() {
    var sharingMode: SharingMode = SharingMode.SHARE

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.sharing_popup_message)
            .setPositiveButton(R.string.popup_saved_image_share) { _, _ ->
                AppPrefs.setBooleanPref(requireContext(), "submitted_sharing", true)
                // The link uses the running app's package name, and the preference is already set
                // by this point, so closing the chooser without sharing still counts as shared.
                val text = "https://play.google.com/store/apps/details?id=" + requireContext().packageName
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                startActivity(Intent.createChooser(send, null))
            }
            .setNegativeButton(R.string.popup_rating_later, null)
            .create()
}
