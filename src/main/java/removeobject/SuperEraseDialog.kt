package removeobject

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.onboarding.SuperEraseOnboardingActivity

/** Tells the user that super erase is on for the next removal, and offers its demo. */
class SuperEraseDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.super_erase_on)
            .setPositiveButton(android.R.string.ok, null)
            // MultiLambda kind 21 (still out of the build): close, then open the super erase demo.
            .setNeutralButton(R.string.super_erase_demo_open) { _, _ ->
                val context = requireContext()
                dismissAllowingStateLoss()
                context.startActivity(Intent(context, SuperEraseOnboardingActivity::class.java))
            }
            .create()
}
