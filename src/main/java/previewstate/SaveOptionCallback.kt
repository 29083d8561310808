package previewstate

import app.dialog.TierSelectListener
import ixvelio.app.remove.screen.picker.openPremium
import ixvelio.app.remove.screen.preview.EditorPreviewActivity

/**
 * Kind 0: the tier picked for the editor preview's save. Standard saves the image; pro opens the
 * premium screen.
 */
class SaveOptionCallback(private val activity: EditorPreviewActivity, private val kind: Int) : TierSelectListener {
    override fun onStandardSelected() {
        activity.getActivityViewModel().saveImage()
    }

    override fun onProSelected() {
        activity.openPremium("editor_preview")
    }
}
