package ixvelio.app.remove.screen.photoeditor.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ixvelio.app.remove.R

/** The editor's tools in a row; tapping one tells the listener. */
class EditorNavigationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var listener: OnToolSelectedListener? = null

    var itemSpacingDp: Int = 0

    var tools: List<EditorTool> = emptyList()
        set(value) {
            field = value
            removeAllViews()
            val spacing = (itemSpacingDp * resources.displayMetrics.density).toInt()
            value.forEach { tool ->
                addView(TextView(context).apply {
                    setText(titleOf(tool))
                    setPadding(spacing / 2, spacing, spacing / 2, spacing)
                    setOnClickListener { listener?.onToolSelected(tool) }
                })
            }
        }

    /** Marks the open tool's item as selected. */
    fun setTool(tool: EditorTool) {
        tools.forEachIndexed { index, item -> getChildAt(index)?.isSelected = item == tool }
    }

    private fun titleOf(tool: EditorTool) = when (tool) {
        EditorTool.FILTER -> R.string.editor_tool_filter
        EditorTool.CROP -> R.string.editor_tool_crop
        EditorTool.ADJUST -> R.string.editor_tool_adjust
        EditorTool.STICKERS -> R.string.editor_tool_stickers
        EditorTool.TEXT -> R.string.editor_tool_text
    }
}
