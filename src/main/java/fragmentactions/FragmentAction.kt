package fragmentactions

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import removebgcallbacks.EditorExportCallback

/**
 * Run when the cut-out editor's app open ad closes (the save sheet's standard pick, kind 8): the
 * cut-out is exported through the mask, as the premium save does, whether or not the ad was shown.
 */
class FragmentAction(
    private val fragment: RemoveBackgroundMainEditorFragment,
    val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(shown: Boolean) {
        fragment.binding!!.vSnapPad.requestExport(EditorExportCallback(fragment, 5))
    }
}
