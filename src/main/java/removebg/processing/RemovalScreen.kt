/*
 * Binds the removal view model's three flows to the remove-background layout, collecting them only
 * while the activity is at least started. The preview flow drives the picture and the spinner. The
 * result flow hands each non-null cut-out on. The messages flow turns known events into strings
 * for onFailure.
 */
package removebg.processing

import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import events.ErrorEvent
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Shows `activity_remove_background` over the view model's removal while the screen is started:
 * the preview and progress, the cut-out handed to [onCutout], and a failure's message to [onFailure].
 */
fun ComponentActivity.showRemoval(
    viewModel: RemoveBackgroundViewModel,
    onCutout: (RemovedImageData) -> Unit,
    onFailure: (String) -> Unit
) {
    // The layout must be set before the lookups below, or findViewById finds nothing.
    setContentView(R.layout.activity_remove_background)
    val progress = findViewById<android.view.View>(R.id.remove_background_progress)
    val preview = findViewById<ImageView>(R.id.remove_background_preview)
    lifecycleScope.launch {
        // The collectors are cancelled on stop and started again on start; the StateFlows then
        // replay their latest value, so a cut-out already delivered reaches onCutout again.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.previewState.collect {
                    // The spinner shows while a picture is being sent: (bitmap, false) shows it,
                    // while (bitmap, true) or null hides it.
                    progress.isVisible = it != null && !it.second
                    preview.setImageBitmap(it?.first)
                }
            }
            launch { viewModel.removedImageState.filterNotNull().collect { onCutout(it) } }
            launch {
                viewModel.messages.collect {
                    when (it) {
                        // Any other message type matches no branch and is ignored.
                        NoObjectFound -> onFailure(getString(R.string.remove_background_no_object))
                        is ErrorEvent -> onFailure(getString(R.string.popup_error_unknown_body))
                    }
                }
            }
        }
    }
}
