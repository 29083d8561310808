package app.listeners

import ixvelio.app.remove.R

/**
 * The remove-object screen's tools, one tab each (BottomToolsView): the brush (NONE: no object tool
 * chosen), manual object picking, auto AI selection.
 */
enum class RemoveObjectTool(val title: Int, val iconRes: Int, val showLabel: Boolean) {
    NONE(R.string.tool_brush, R.drawable.ic_tool_placeholder, false),
    MANUAL(R.string.tool_manual, R.drawable.ic_tool_placeholder, false),
    AUTO(R.string.tool_auto_ai, R.drawable.ic_tool_placeholder, true);

    companion object {
        val DEFAULT = NONE
    }
}

/** Told which tool tab was chosen. */
fun interface RemoveObjectToolListener {
    fun onToolSelected(tool: RemoveObjectTool)
}
