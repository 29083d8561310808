package app.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import ixvelio.app.remove.R

/** The tips the editors point at their controls. */
enum class TooltipType(val textRes: Int) {
    REMOVAL(R.string.tooltip_removal),
    ANIME_REFRESH(R.string.tooltip_anime_refresh)
}

/** Shows a tip next to a control; a tap outside or on it closes it and calls onDismiss. */
object TooltipHelper {
    private var shown: PopupWindow? = null

    fun show(anchor: View, type: TooltipType, gravity: Int, onDismiss: (() -> Unit)?): PopupWindow {
        shown?.dismiss()
        val text = TextView(anchor.context).apply {
            setText(type.textRes)
            setTextColor(Color.WHITE)
            setBackgroundColor(0xE6202124.toInt())
            setPadding(24, 16, 24, 16)
        }
        val popup = PopupWindow(text, -2, -2, false)
        popup.isOutsideTouchable = true
        popup.setOnDismissListener { if (shown === popup) shown = null; onDismiss?.invoke() }
        text.setOnClickListener(app.ui.actions.ClickDispatcher(popup, 18))
        shown = popup
        if (anchor.windowToken != null) {
            if (gravity == Gravity.BOTTOM) popup.showAsDropDown(anchor) else popup.showAsDropDown(anchor, 0, -anchor.height * 2)
        }
        return popup
    }
}
