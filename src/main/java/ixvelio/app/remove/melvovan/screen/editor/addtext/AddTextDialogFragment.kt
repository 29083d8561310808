package ixvelio.app.remove.melvovan.screen.editor.addtext

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem

/**
 * Types the text of a text layer: a new one ([isNewText]) or the [textItem] of the layer tapped. The
 * typed text goes back as the "AddTextDialogFragment" result: a [TextItem] under "data" (with "isNewText").
 */
class AddTextDialogFragment : DialogFragment() {
    var isNewText = false
    var textItem: TextItem? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { setText(textItem?.text) }
        return AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                parentFragmentManager.setFragmentResult(
                    "AddTextDialogFragment",
                    bundleOf("data" to TextItem(input.text.toString()), "isNewText" to isNewText),
                )
            }
            .setNegativeButton(R.string.common_cancel, null)
            .create()
    }
}
