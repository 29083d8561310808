/*
 * Builds a fixed, filled tab strip with one tab for each RemoveObjectTool entry, in declaration
 * order, each showing the tool's title, icon and an optional label from an inflated item layout.
 * Because tab positions equal entry ordinals, the selection listener maps a tab back with
 * entries[position] and selectTool finds a tab by ordinal. Selecting a tab notifies
 * onToolSelectedListener with the matching tool. Construction throws if the item layout lacks one
 * of its three views.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.tabs.TabLayout

import d3.k_2

import f3.b_2

import ixvelio.app.remove.R

import app.listeners.RemoveObjectTool
import app.listeners.RemoveObjectToolListener

class BottomToolsView(context: Context, attr: AttributeSet?) : TabLayout(context, attr) {

    /**
     * Read only during init to pick the first selected tab; selectTool and tab clicks do not
     * update it.
     */
    @JvmField
    var selectedTool: RemoveObjectTool = RemoveObjectTool.DEFAULT
    var onToolSelectedListener: RemoveObjectToolListener? = null

    init {
        tabMode = TabLayout.MODE_FIXED
        tabGravity = TabLayout.GRAVITY_FILL
        setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_STRETCH)
        setSelectedTabIndicator(R.drawable.bg_bottom_tools_view_tab_indicator)
        setTabRippleColor(null)
        setSelectedTabIndicatorColor(k_2.getColor(context, R.color.blue_100))

        for (tool in RemoveObjectTool.entries) {
            val tab = newTab()
            val view = LayoutInflater.from(context).inflate(R.layout.bottom_item_tool_view, null, false)
            // missingId holds the ID being looked up; a complete tab ends with continue, so the
            // throw below runs only when a view is missing.
            var missingId = R.id.icon
            val icon = b_2.g(R.id.icon, view) as ImageView?
            if (icon != null) {
                missingId = R.id.label
                val label = b_2.g(R.id.label, view) as ImageView?
                if (label != null) {
                    missingId = R.id.title
                    val title = b_2.g(R.id.title, view) as TextView?
                    if (title != null) {
                        val root = view as ConstraintLayout
                        title.setText(tool.title)
                        icon.setImageResource(tool.iconRes)
                        label.visibility = if (tool.showLabel) View.VISIBLE else View.GONE
                        tab.apply {
                            customView = root
                        }.also {
                            addTab(tab)
                        }
                        continue
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // Runs before the listeners are added, so the first selection does not notify
        // onToolSelectedListener.
        getTabAt(selectedTool.ordinal)?.select()
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Relies on tab positions matching the entry order set up above.
                onToolSelectedListener?.onToolSelected(RemoveObjectTool.entries[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        addOnTabSelectedListener(rd.TabSelectionListener(this, 1))
    }

    /**
     * A change of tab notifies onToolSelectedListener; selecting the tab that is already selected
     * only reaches onTabReselected, which does nothing.
     */
    fun selectTool(tool: RemoveObjectTool) {
        getTabAt(tool.ordinal)?.select()
    }

}
