package app.action

import androidx.fragment.app.DialogFragment
import app.dialog.LogoRemoveDialog

/** Builds the remove-logo dialog that a tap on the watermark opens. */
class DialogTag private constructor() : () -> DialogFragment {
    override fun invoke(): DialogFragment = LogoRemoveDialog()

    companion object {
        @JvmField
        val INSTANCE = DialogTag()
    }
}
