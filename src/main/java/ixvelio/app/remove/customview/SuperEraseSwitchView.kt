package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import app.ui.actions.ClickDispatcher

/** The super-erase row: a tap anywhere on it acts as a tap on its switch (ClickDispatcher kind 14). */
class SuperEraseSwitchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    class Binding(@JvmField val superEraseSwitch: SwitchCompat)

    @JvmField
    val binding = Binding(SwitchCompat(context))

    init {
        addView(binding.superEraseSwitch)
        setOnClickListener(ClickDispatcher(this, 14))
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
