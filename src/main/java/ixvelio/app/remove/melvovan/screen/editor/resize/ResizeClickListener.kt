package ixvelio.app.remove.melvovan.screen.editor.resize

import android.app.Activity
import android.content.Intent
import ixvelio.app.remove.melvovan.data.template.Template

/**
 * The resize screen's taps, told apart by [kind]: 0 a size of the list (the template tapped), 1
 * Cancel, 2 Done (the new size goes back to the editor as "result"), 3 Fill, 4 Fit, 5 the custom
 * size (its dialog is not in the build: the tap does nothing yet).
 */
class ResizeClickListener(private val activity: ResizeActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> (arg as? Template)?.let { activity.applyAspectRatio(it.aspectRatio) }
            1 -> activity.finish()
            2 -> {
                val result = ResizeActivity.ResizeResult(activity.resizeData.aspectRatio, activity.aspectRatio, activity.fitMode)
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("result", result))
                activity.finish()
            }
            3 -> activity.applyFitMode("FILL")
            4 -> activity.applyFitMode("FIT")
        }
    }
}
