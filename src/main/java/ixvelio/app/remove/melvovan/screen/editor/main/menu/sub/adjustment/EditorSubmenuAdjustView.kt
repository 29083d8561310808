package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.listeners.SliderTouchDispatcher
import app.listeners.SliderValueDispatcher
import databinding.SwitchItemBinding
import editor.EditorMenuItem
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.customview.slider.SnapSlider

/**
 * The layer editor's adjust submenu: a switch that turns the layer's adjustment on and a slider for
 * its amount. Touching the slider turns the switch on; the amount goes to the listener when the
 * slider is let go or the switch flips (an empty list while the switch is off).
 */
class EditorSubmenuAdjustView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    class Binding(@JvmField val switchItem: SwitchItemBinding, @JvmField val slider: SnapSlider, @JvmField val done: View)

    @JvmField
    val binding: Binding

    /** The layer the submenu was opened for. */
    var originMenuItem: EditorMenuItem? = null
        private set
    private var value = 0f
    private var onAdjust: ((List<*>) -> Unit)? = null
    private var onDone: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.editor_submenu_adjust_view, this)
        binding = Binding(SwitchItemBinding.bind(findViewById(R.id.switchItem)), findViewById(R.id.slider), findViewById(R.id.menu_done))
        binding.slider.addListener(SliderValueDispatcher(this, 11))
        binding.slider.setListener(SliderTouchDispatcher(this, 7))
        binding.switchItem.switchView.setOnCheckedChangeListener { _, _ -> applyAdjustment() }
        binding.done.setOnClickListener { onDone?.invoke() }
    }

    fun setItem(item: EditorMenuItem) {
        originMenuItem = item
    }

    fun setAdjustListener(listener: (List<*>) -> Unit) {
        onAdjust = listener
    }

    fun setDoneClickListener(listener: () -> Unit) {
        onDone = listener
    }

    fun applyAdjustment() {
        onAdjust?.invoke(if (binding.switchItem.switchView.isChecked) listOf(value) else emptyList<Float>())
    }

    companion object {
        @JvmStatic
        fun onSliderValueChange(view: EditorSubmenuAdjustView, slider: SnapSlider, value: Float, fromUser: Boolean) {
            view.value = value
        }
    }
}
