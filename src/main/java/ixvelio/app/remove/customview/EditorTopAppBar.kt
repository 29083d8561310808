package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.listeners.CounterState
import app.listeners.ToolClickListener
import app.listeners.ToolbarClickListener
import app.listeners.ToolbarLongClickListener
import dispatch2.MultiActionLambda
import ixvelio.app.remove.R

/** The buttons of the editors' top bar. */
enum class TopBarAction { BACK, UNDO, REDO, SAVE }

/** The editors' top bar: back, undo, redo and save, handed to the screen's [toolListener]. */
class EditorTopAppBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** The screen's handler of the tool buttons; ToolbarClickListener hands each tap to it. */
    @JvmField var toolListener: ToolClickListener? = null
    private val buttons = TopBarAction.entries.associateWith { action ->
        TextView(context).apply {
            setText(
                when (action) {
                    TopBarAction.BACK -> R.string.top_bar_back
                    TopBarAction.UNDO -> R.string.top_bar_undo
                    TopBarAction.REDO -> R.string.top_bar_redo
                    TopBarAction.SAVE -> R.string.top_bar_save
                }
            )
            setTextColor(Color.WHITE)
            setPadding(32, 24, 32, 24)
            // Back, undo and redo go to the screen's toolListener through ToolbarClickListener
            // (kinds 0, 1, 2); a long press on undo asks to revert every edit; save is
            // MultiActionLambda kind 8.
            when (action) {
                TopBarAction.BACK -> setOnClickListener(ToolbarClickListener(this@EditorTopAppBar, 0))
                TopBarAction.UNDO -> {
                    setOnClickListener(ToolbarClickListener(this@EditorTopAppBar, 1))
                    setOnLongClickListener(ToolbarLongClickListener(this@EditorTopAppBar))
                }
                TopBarAction.REDO -> setOnClickListener(ToolbarClickListener(this@EditorTopAppBar, 2))
                TopBarAction.SAVE -> setOnClickListener { MultiActionLambda(this@EditorTopAppBar, 8).invoke() }
            }
            this@EditorTopAppBar.addView(this)
        }
    }

    init {
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    fun setBackButtonVisible(visible: Boolean) = setShown(TopBarAction.BACK, visible)

    fun setSaveButtonVisible(visible: Boolean) = setShown(TopBarAction.SAVE, visible)

    fun setUndoButtonEnabled(enabled: Boolean) = setEnabled(TopBarAction.UNDO, enabled)

    fun setRedoButtonEnabled(enabled: Boolean) = setEnabled(TopBarAction.REDO, enabled)

    /** At the daily limit the save button stays tappable, so the tap can offer the paid plan. */
    fun setSaveButtonState(state: CounterState) = setEnabled(TopBarAction.SAVE, state != CounterState.DISABLE)

    /** The saves left, shown on the save button; null shows its plain label. */
    fun setSaveCount(count: Int?) {
        val label = context.getString(R.string.top_bar_save)
        buttons.getValue(TopBarAction.SAVE).text = if (count == null) label else "$label ($count)"
    }

    private fun setShown(action: TopBarAction, visible: Boolean) {
        buttons.getValue(action).visibility = if (visible) VISIBLE else GONE
    }

    private fun setEnabled(action: TopBarAction, enabled: Boolean) {
        buttons.getValue(action).isEnabled = enabled
        buttons.getValue(action).alpha = if (enabled) 1f else 0.4f
    }
}
