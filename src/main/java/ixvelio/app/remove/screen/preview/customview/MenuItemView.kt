/*
 * Stacks a tool's icon, its label and a red limit badge vertically. setItem fills the icon and the
 * label from a SnapService. The other two setters toggle the badge and the view's selected state.
 */
package ixvelio.app.remove.screen.preview.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.subscription.SnapService
import ixvelio.app.remove.R

/** One tool of the editor preview's menu: icon, short name, a limit badge and the selected mark. */
class MenuItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val icon = ImageView(context)
    private val label = TextView(context)
    private val badge = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Converts 40 dp to pixels, truncating: at density 1.5 this gives 60 px, and at 2.75 it
        // gives 110 px.
        val size = (40 * resources.displayMetrics.density).toInt()
        addView(icon, LayoutParams(size, size))
        addView(label)
        badge.setText(R.string.preview_limit_badge)
        badge.setTextColor(Color.WHITE)
        badge.setBackgroundColor(0xFFE5484D.toInt())
        addView(badge)
        setBackgroundResource(R.drawable.bg_lut_filter_item)
    }

    fun setItem(item: SnapService) {
        icon.setImageResource(item.iconRes)
        // A nonzero shortLabelRes wins. A value of 0 falls back to the raw service string.
        if (item.shortLabelRes != 0) label.setText(item.shortLabelRes) else label.text = item.service
    }

    fun setShowLimitBadge(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden badge takes no space in the column.
        badge.visibility = if (show) VISIBLE else GONE
    }

    fun setShowSelected(selected: Boolean) {
        isSelected = selected
    }
}
