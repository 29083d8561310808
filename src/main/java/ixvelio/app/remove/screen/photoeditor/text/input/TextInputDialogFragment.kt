/*
 * Runs a full-screen dialog for editing a text layer's content, size and color. show() stores the
 * text, style and result callback on a new instance before opening it. setupUI seeds the slider,
 * the text field and the color strip from the stored style. The slider and the color choices
 * change only the text field's preview. Done builds a new TextStyleBuilder from the slider value
 * and the field's current color, copies the other style fields unchanged, hands the text and style
 * to listener and dismisses the dialog.
 */
package ixvelio.app.remove.screen.photoeditor.text.input

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.actions.ClickDispatcher
import colorpicker.PopupHelper
import databinding.DialogFragmentTextEditorBinding
import delegate.ArgumentDelegate
import app.constants3.BUpt
import kotlin.math.round
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder

class TextInputDialogFragment : DialogFragment(), TextColorEpoxyController.Callbacks {

    /**
     * Falls back to an empty string when no text was stored.
     */
    private var textValue: String by ArgumentDelegate(BUpt.RetqiZZ, "")
    /**
     * The default style is used only when none was stored.
     */
    private var textItem: TextStyleBuilder by ArgumentDelegate(
        "text_style", TextStyleBuilder("text_item")
    )
    /**
     * Created on first use in setupUI, with colors and callbacks assigned before the controller is
     * attached to the list.
     */
    private val colorEpoxyController by lazy {
        TextColorEpoxyController().apply {
            colors = generateColors()
            callbacks = this@TextInputDialogFragment
        }
    }
    /**
     * Assigned only in show(). onDoneClick skips the call when it is null.
     */
    private var listener: ((String, TextStyleBuilder) -> Unit)? = null

    lateinit var binding: DialogFragmentTextEditorBinding

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Stretches the dialog window to full screen over a transparent background. The Elvis
            // operator returns early when no dialog exists.
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } ?: return
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentTextEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupEvent()
    }

    private fun setupUI() {
        binding.apply {
            // The slider starts at the rounded size, so a stored size of 24.6 shows as 25.0.
            sliderTextSize.value = round(textItem.textSize)
            edtText.apply {
                setText(textValue)
                setTextSize(textItem.textSize)
                setTextColor(textItem.textColor)
            }
            rvColor.apply {
                setController(colorEpoxyController)
                setItemSpacingDp(8)
            }
        }
    }

    private fun setupEvent() {
        binding.apply {
            btnDone.setOnClickListener(ClickDispatcher(this@TextInputDialogFragment, 24))
            // Only the preview changes here. buildTextItem reads the slider value again when Done
            // is tapped.
            sliderTextSize.addOnChangeListener { slider, value, _ ->
                binding.edtText.setTextSize(value)
            }
        }
    }

    override fun onColorItemSelected(color: String) {
        updateTextColor(color)
    }

    private fun updateTextColor(colorRGB: String) {
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
        // IllegalArgumentException on an unknown string.
        binding.edtText.setTextColor(Color.parseColor(colorRGB))
    }

    override fun onColorPickerItemClicked() {
        PopupHelper.show(childFragmentManager, viewLifecycleOwner) { colorHex ->
            val color = "#$colorHex"
            colorEpoxyController.selectedItem = color
            updateTextColor(color)
        }
    }

    private fun buildTextItem(): TextStyleBuilder {
        // Size comes from the slider and color from the text field's current color, so the chosen
        // values carry over. All other fields are copied from the stored style.
        return TextStyleBuilder(
            id = textItem.id,
            textSize = binding.sliderTextSize.value,
            textColor = binding.edtText.currentTextColor,
            textFamily = textItem.textFamily,
            textStyle = textItem.textStyle,
            alignment = textItem.alignment,
            shadowColor = textItem.shadowColor,
            background = textItem.background
        )
    }

    companion object {
        @JvmStatic
        fun onDoneClick(fragment: TextInputDialogFragment, view: View) {
            // The listener gets the edited text and the new style before the dialog closes.
            // dismissAllowingStateLoss avoids the exception dismiss would throw after state has
            // been saved.
            fragment.listener?.invoke(fragment.binding.edtText.text.toString(), fragment.buildTextItem())
            fragment.dismissAllowingStateLoss()
        }

        fun show(
            text: String,
            item: TextStyleBuilder,
            fragmentManager: FragmentManager,
            callback: (String, TextStyleBuilder) -> Unit
        ) {
            val fragment = TextInputDialogFragment()
            // The fields are assigned before the dialog is committed, so setupUI finds them in
            // place.
            fragment.textValue = text
            fragment.textItem = item
            fragment.listener = callback
            fragment.show(fragmentManager, null)
        }
    }
}
