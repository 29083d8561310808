package removeobject

import ixvelio.app.remove.customview.TopBarAction
import ixvelio.app.remove.screen.editor.RemoveObjectActivity

/** The revert popup's buttons on the remove-object screen: kind 0 takes every removal back, others keep them. */
class RevertDialogAction(private val activity: RemoveObjectActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 0) return
        val delegate = activity.getEditorDelegate()
        while (delegate.editHistory.hasChanges()) delegate.onTopBarAction(TopBarAction.UNDO)
        delegate.editHistory.redoStack.clear()
    }
}
