package ixvelio.app.remove.screen.photoeditor.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ixvelio.app.remove.R

/** Close and apply for the open tool. */
class ToolActionBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var onCloseClickListener: View.OnClickListener? = null
    var onApplyClickListener: View.OnClickListener? = null

    init {
        button(R.string.editor_tool_close) { onCloseClickListener?.onClick(it) }
    }

    private val apply = button(R.string.editor_tool_apply) { onApplyClickListener?.onClick(it) }

    private fun button(text: Int, onClick: (View) -> Unit) = TextView(context).apply {
        setText(text)
        setPadding(32, 24, 32, 24)
        setOnClickListener(onClick)
        addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F))
    }

    fun setApplyEnabled(enabled: Boolean) {
        apply.isEnabled = enabled
    }
}
