package results

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.action.copyPickedImage
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Takes a picked image for the screen [receiver]; by [kind]: 22 the enhance screen loads it. */
class AutoAiToolCallback(val receiver: Any, val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result == null) return
        when (kind) {
            22 -> (receiver as EnhanceImageActivity).lifecycleScope.launch(Dispatchers.IO) { copyPickedImage(receiver.viewModel, result) }
        }
    }
}
