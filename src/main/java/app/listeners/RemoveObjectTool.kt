package app.listeners

import ixvelio.app.remove.R

/**
 * The remove-object screen's tools, one tab each (BottomToolsView): auto AI selection, manual object
 * picking, the brush (NONE: no object tool chosen). The tab listener (TabSelectionListener kind 1)
 * takes ordinal 0 for auto and 1 for manual.
 */
enum class RemoveObjectTool(val title: Int, val iconRes: Int, val showLabel: Boolean) {
    AUTO(R.string.tool_auto_ai, R.drawable.ic_tool_placeholder, true),
    MANUAL(R.string.tool_manual, R.drawable.ic_tool_placeholder, false),
    NONE(R.string.tool_brush, R.drawable.ic_tool_placeholder, false);

    companion object {
        val DEFAULT = NONE
    }
}

/** Told which tool tab was chosen. */
fun interface RemoveObjectToolListener {
    fun onToolSelected(tool: RemoveObjectTool)
}
