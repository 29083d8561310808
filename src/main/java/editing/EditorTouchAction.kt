package editing

import android.view.View
import ixvelio.app.remove.melvovan.screen.editor.main.preview.EditorPreviewView
import kotlin.jvm.internal.Ref

/**
 * Puts back the selection that a touch on [view] cleared: the bounder and the object menu show
 * again only if they were visible before clearing. Once run, the action leaves [actionRef].
 */
class EditorTouchAction(
    private val selectionVisible: Boolean,
    private val previewView: EditorPreviewView,
    private val view: View,
    private val controlsVisible: Boolean,
    private val actionRef: Ref.ObjectRef<Any?>,
) : Runnable {
    override fun run() {
        if (selectionVisible) previewView.showBounderAround(view)
        if (controlsVisible) previewView.showObjectMenuFor(view)
        if (actionRef.element === this) actionRef.element = null
    }
}
