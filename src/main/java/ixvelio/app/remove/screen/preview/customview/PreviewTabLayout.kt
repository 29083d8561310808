/*
 * Wraps Material's TabLayout so that callers set tabs from a list of strings. The selected tab's
 * position reaches them through one replaceable callback. That callback is read from a listener
 * registered once in init.
 */
package ixvelio.app.remove.screen.preview.customview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import widget.OnTabSelectedListener as TabCallback

/** The editor preview's tab row: one text tab a label, reporting the picked tab's position. */
class PreviewTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {
    private var tabCallback: TabCallback? = null

    init {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only new selections are reported, and with no callback set they are dropped.
                tabCallback?.onTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun setTabs(labels: List<String>) {
        // TabLayout selects the first tab added to an empty row. Each rebuild therefore reports
        // position 0 if a callback is set.
        removeAllTabs()
        labels.forEach { addTab(newTab().setText(it)) }
    }

    fun setOnTabSelectedCallback(callback: TabCallback?) {
        // Passing null stops all reports without removing the inner listener.
        tabCallback = callback
    }
}
