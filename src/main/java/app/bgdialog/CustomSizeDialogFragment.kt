package app.bgdialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.imageutil.AppPrefs
import com.google.gson.Gson
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.MelvoVanResizeCustomSize
import ixvelio.app.remove.melvovan.data.template.AspectRatio

/**
 * Asks for a canvas size. OK with a width and height above 0 keeps it as the last custom size
 * (ResizeActivity reads it back) and answers the parent, under "CustomSizeDialogFragment", with the
 * size as an AspectRatio under "data"; anything else only closes the dialog.
 */
class CustomSizeDialogFragment : DialogFragment() {

    /** The screen that opened the dialog ("TEMPLATE"). */
    var source: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val width = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setHint(R.string.custom_size_width)
        }
        val height = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setHint(R.string.custom_size_height)
        }
        val fields = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(width)
            addView(height)
        }
        return AlertDialog.Builder(context)
            .setTitle(R.string.resize_custom_size)
            .setView(fields)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val w = width.text.toString().toIntOrNull() ?: 0
                val h = height.text.toString().toIntOrNull() ?: 0
                if (w > 0 && h > 0) {
                    val size = MelvoVanResizeCustomSize(w, h, System.currentTimeMillis())
                    AppPrefs.putString(context, "RESIZE_CUSTOM_SIZE", Gson().toJson(size))
                    parentFragmentManager.setFragmentResult(
                        "CustomSizeDialogFragment", bundleOf("data" to AspectRatio(w, h))
                    )
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
