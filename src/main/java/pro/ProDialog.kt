package pro

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ixvelio.app.remove.R

/** Tells that a layer or tool is for Pro members and offers the premium screen. */
class ProDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.pro_dialog_message)
            .setPositiveButton(R.string.pro_dialog_upgrade) { _, _ -> parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle()) }
            .setNegativeButton(R.string.common_cancel, null)
            .create()

    companion object {
        private const val REQUEST_KEY = "ProDialog"

        /** Shows the dialog; [onUpgrade] runs when the user asks for Pro. */
        fun show(fragmentManager: FragmentManager, owner: LifecycleOwner, onUpgrade: () -> Unit) {
            fragmentManager.setFragmentResultListener(REQUEST_KEY, owner) { _, _ -> onUpgrade() }
            ProDialog().show(fragmentManager, REQUEST_KEY)
        }
    }
}
