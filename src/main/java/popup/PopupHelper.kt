package popup

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The popup a screen shows after a save: its title and an OK button that closes it. */
object PopupHelper {
    fun show(fragmentManager: FragmentManager, title: String) {
        SavedPopup().apply { arguments = bundleOf("title" to title) }.show(fragmentManager, "SavedPopup")
    }

    class SavedPopup : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("title"))
                .setPositiveButton(android.R.string.ok, null)
                .create()
    }
}
