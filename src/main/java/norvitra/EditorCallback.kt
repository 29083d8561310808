package norvitra

import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity

/** The passport editor's save-dialog action; kind 4 is its home action, back to the passport maker's home. */
class EditorCallback(private val activity: NorviTraEditorActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finishWithResult()
    }
}
