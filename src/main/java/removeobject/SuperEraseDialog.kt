package removeobject

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R
import app.functions.MultiLambda

/** Tells the user that super erase is on for the next removal, and offers its demo. */
class SuperEraseDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.super_erase_on)
            .setPositiveButton(android.R.string.ok, null)
            // MultiLambda kind 21: close, then open the super erase demo.
            .setNeutralButton(R.string.super_erase_demo_open) { _, _ ->
                MultiLambda(21, { dismissAllowingStateLoss() }, requireContext()).invoke()
            }
            .create()

    companion object {
        const val INIT_MARKER = 0
    }
}
