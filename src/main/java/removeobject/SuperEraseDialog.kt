package removeobject

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R

/** Tells the user that super erase is on for the next removal. */
class SuperEraseDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.super_erase_on)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
