/*
 * A full-screen dialog for typing a text item and styling it: the user edits one field, picks a
 * style from a short row or a four-column grid, and sets alignment and size. The current style
 * sits in the delegated property `selectedStyle`, and `applySelectedStyle` pushes each pick into
 * both list controllers and the field. Focus on the field decides which bottom panel shows:
 * keyboard tools while focused, style lists otherwise. `commitText` drops focus to move to the
 * lists. `onViewCreated` wires every listener and relies on the binding that `onCreateView` has
 * already set.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import colors.ColorHelper
import com.google.android.material.slider.Slider
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import databinding.DialogFragmentAddTextBinding
import fragmentargs.createRequiredArg
import kotlinx.coroutines.launch
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import textstyle.applyFont
import textstyle.applyTextStyle
import viewext.requestHideSelectedTextBoxKeyboard
import viewext.setOnClickAvoidDuplicateListener

class AddTextFragment : DialogFragment() {
    companion object {
        fun newInstance(bundle: Bundle): AddTextFragment {
            return AddTextFragment().apply { arguments = bundle }
        }
    }

    private lateinit var binding: DialogFragmentAddTextBinding
    /**
     * Each lazy value is built from its `AddTextProvider` factory on first access, so styles and
     * controllers exist only once `onViewCreated` or a style pick reaches them.
     */
    private val styles: List<TextItem> by lazy(AddTextProvider.DEFAULT_TEXT_ITEMS_FACTORY as () -> List<TextItem>)
    private val controller: AddTextController by lazy(AddTextProvider.TEXT_CONTROLLER_FACTORY as () -> AddTextController)
    private val allStylesController: AddTextAllStyleController by lazy(AddTextProvider.ALL_STYLE_CONTROLLER_FACTORY as () -> AddTextAllStyleController)
    /**
     * When true, `onViewCreated` calls `commitText` instead of focusing the field, so the dialog
     * opens on the style lists.
     */
    private var openAllStyle by createRequiredArg(false, "open_all_style")

    /**
     * Its initial value copies the first style with the text emptied and the size set to 40f.
     */
    private var selectedStyle by createRequiredArg(
        styles.first().copy(
            text = "",
            textSize = 40f
        ), "text_style"
    )

    /**
     * The selection id goes to both controllers so the short row and the grid highlight the same
     * style. Size and gravity are left untouched, so the user's slider and alignment choices carry
     * over to the new style.
     */
    private fun applySelectedStyle(item: TextItem) {
        selectedStyle = item
        controller.setSelectedId(selectedStyle.id)
        allStylesController.selectedId = selectedStyle.id

        // The `setText` call also fires the uppercase watcher, which reads the style that has just
        // been stored.
        if (item.isAllCaps) {
            getEditText().setText(getEditText().text.toString().uppercase())
        }

        val textColor = item.textColor
        getEditText().setTextColor(textColor)
        // The hint uses the text color at alpha 85 of 255, so it reads as a faded version of the
        // text.
        getEditText().setHintTextColor(ColorHelper.withAlpha(textColor, 85))
        getEditText().applyFont(item.fontRes, item.textStyle)
        getEditText().letterSpacing = item.characterSpacing
        setWindowColor(item.bgColor)
    }

    fun getEditText(): EditText {
        return binding.edtText
    }

    override fun getTheme(): Int {
        return R.style.Theme_MelvoVan_TransparentStatusBar
    }

    private fun applyGravity(gravity: Int) {
        getEditText().gravity = gravity
        // The mask keeps the relative-direction bit and the horizontal bits. START and END survive
        // it unchanged, while CENTER (0x11) becomes 0x01 and matches neither, which is why the
        // center button compares the full value.
        val mask = gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK
        binding.gravityStart.isSelected = mask == Gravity.START
        binding.gravityCenter.isSelected = gravity == Gravity.CENTER
        binding.gravityEnd.isSelected = mask == Gravity.END
        // Keeps the caret at the end of the text after realignment.
        getEditText().setSelection(getEditText().length())
    }

    private fun commitText() {
        getEditText().requestHideSelectedTextBoxKeyboard()
        getEditText().clearFocus()
        // Disabled while focus is cleared, so the field does not take focus back and reopen the
        // keyboard over the style list.
        getEditText().isEnabled = false

        // Runs in the fragment's lifecycleScope, so this step is dropped if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            binding.llBottomKeyboard.visibility = View.GONE
            binding.llBottomList.visibility = View.VISIBLE
            getEditText().isEnabled = true
        }
    }

    private fun setWindowColor(color: Int) {
        dialog?.window!!.setBackgroundDrawable(
            ColorDrawable(color).apply {
                // This scales the color's own alpha by 200/255: an opaque background becomes about
                // 78% opaque, letting the content behind show through.
                alpha = 200
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent because the dialog window provides the container; `onStart`
        // then stretches the window to full screen.
        val view = inflater.inflate(R.layout.dialog_fragment_add_text, null, false)
        this.binding = DialogFragmentAddTextBinding.bind(view)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Returns early when the fragment is not being shown as a dialog.
        val dialog = this.dialog ?: return

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window!!.setLayout(width, height)
        setWindowColor(selectedStyle.bgColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnClickAvoidDuplicateListener {
            // Cancel closes the dialog without committing, and the state-loss variant also works
            // after state has been saved.
            dismissAllowingStateLoss()
        }

        // Done and the close button only commit the text and switch to the style lists; neither
        // one dismisses the dialog.
        binding.tvDone.setOnClickAvoidDuplicateListener {
            commitText()
        }

        binding.btnClose.setOnClickAvoidDuplicateListener {
            commitText()
        }

        binding.gravityCenter.setOnClickAvoidDuplicateListener {
            applyGravity(Gravity.CENTER)
        }

        binding.gravityStart.setOnClickAvoidDuplicateListener {
            applyGravity(GravityCompat.START)
        }

        binding.gravityEnd.setOnClickAvoidDuplicateListener {
            applyGravity(GravityCompat.END)
        }

        // Slider values are applied as raw pixels, not sp.
        binding.sliderTextSize.addOnChangeListener { _, value, _ ->
            getEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }
        binding.sliderTextSize.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            override fun onStopTrackingTouch(slider: Slider) {
            }
        })
        getEditText().setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.llBottomKeyboard.visibility = View.VISIBLE
                binding.llBottomList.visibility = View.GONE
            } else {
                binding.llBottomKeyboard.visibility = View.GONE
                binding.llBottomList.visibility = View.VISIBLE
            }
        }

        getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The watcher unregisters itself around `setText` so the rewrite does not retrigger
            // it, then restores the caret within range. For example, with "abc" and the caret at
            // 3, the field becomes "ABC" and the caret stays at 3.
            override fun afterTextChanged(s: Editable?) {
                val item = selectedStyle
                if (item.isAllCaps) {
                    getEditText().removeTextChangedListener(this)
                    val selection = getEditText().selectionStart
                    getEditText().setText(s.toString().uppercase())
                    getEditText().setSelection(selection.coerceIn(0, getEditText().length()))
                    getEditText().addTextChangedListener(this)
                }
            }
        })
        binding.rcvStylesShort.setItemSpacingDp(8)
        // The short row takes at most the first nine styles: with 20 styles it shows indices 0–8,
        // and with 5 styles it shows all five.
        controller.setItems(styles.subList(fromIndex = 0, toIndex = Math.min(9, styles.size)))
        controller.setSelectedId(selectedStyle.id)
        controller.setCallbacks {
            applySelectedStyle(it)
        }
        // "See all" swaps the short row for the grid, and nothing here swaps them back.
        controller.setSeeAllCallback {
            binding.rcvStylesShort.visibility = View.GONE
            binding.rcvStyles.visibility = View.VISIBLE
        }
        binding.rcvStylesShort.setController(controller)
        binding.rcvStyles.setItemSpacingDp(8)
        binding.rcvStyles.setLayoutManager(
            GridLayoutManager(
                requireContext(),
                4
            )
        )
        allStylesController.items = styles
        allStylesController.selectedId = selectedStyle.id
        allStylesController.callbacks = {
            applySelectedStyle(it)
        }
        binding.rcvStyles.setController(allStylesController)

        // This sets the field's starting look from the stored style, while the size arrives
        // through the slider below.
        getEditText().applyTextStyle(selectedStyle)
        getEditText().setTextColor(selectedStyle.textColor)
        getEditText().setHintTextColor(ColorHelper.withAlpha(selectedStyle.textColor, 85))
        // The slider range is widened to include the stored size before `setValue`, because a
        // Material Slider rejects values outside from/to. For example, with valueTo 100 and a size
        // of 120, valueTo becomes 120.
        if (selectedStyle.textSize > binding.sliderTextSize.getValueTo()) {
            binding.sliderTextSize.setValueTo(selectedStyle.textSize)
        } else if (selectedStyle.textSize < binding.sliderTextSize.getValueFrom()) {
            binding.sliderTextSize.setValueFrom(selectedStyle.textSize)
        }

        binding.sliderTextSize.setValue(selectedStyle.textSize)
        // The style's `alignRes` is used directly as a gravity value.
        applyGravity(selectedStyle.alignRes)
        setWindowColor(selectedStyle.bgColor)

        if (openAllStyle) {
            commitText()
        } else {
            lifecycleScope.launch {
                getEditText().requestFocus()
            }
        }
        val bundle = Bundle()
        // Logs a launch event with an empty bundle each time the view is created.
        Firebase.analytics.logEvent("SNAP_BG_TEXT_EDITOR_LAUNCH", bundle)
    }
}
