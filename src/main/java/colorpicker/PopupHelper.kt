package colorpicker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ixvelio.app.remove.R

/**
 * The colour picker popup: a colour typed as six hex digits. The colour (without '#') reaches the
 * callback through a fragment result, while owner is at least STARTED.
 */
object PopupHelper {
    private const val KEY = "color_picker"

    fun show(fragmentManager: FragmentManager, owner: LifecycleOwner, callback: (String) -> Unit) {
        fragmentManager.setFragmentResultListener(KEY, owner) { _, result -> callback(result.getString(KEY)!!) }
        ColorPickerDialog().show(fragmentManager, KEY)
    }

    class ColorPickerDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val input = EditText(requireContext()).apply {
                hint = "RRGGBB"
                filters = arrayOf(InputFilter.LengthFilter(6))
            }
            return AlertDialog.Builder(requireContext())
                .setTitle(R.string.color_picker_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val hex = input.text.toString()
                    if (hex.matches(Regex("[0-9a-fA-F]{6}"))) parentFragmentManager.setFragmentResult(KEY, bundleOf(KEY to hex))
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        }
    }
}

/** Shows the colour picker popup; [callback] gets the colour typed, without '#'. */
fun showColorPicker(fragmentManager: FragmentManager, owner: LifecycleOwner, callback: (String) -> Unit) =
    PopupHelper.show(fragmentManager, owner, callback)
