package results

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

/** Takes a picked image for the screen [receiver]; by [kind]: 22 the enhance screen loads it. */
class AutoAiToolCallback(val receiver: Any, val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result == null) return
        when (kind) {
            22 -> (receiver as EnhanceImageActivity).viewModel.loadImage(result)
        }
    }
}
