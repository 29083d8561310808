package ixvelio.app.remove.norvitra.screen.removebg

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import events.ErrorEvent
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import removebg.processing.NoObjectFound
import removebg.processing.RemoveBackgroundViewModel
import java.io.File

/**
 * The passport maker's background removal, started by the passport home with the chosen format
 * ("template") and the photo as data; the home closes when it answers RESULT_OK. The photo's
 * cut-out (the backend's remove-background call, RemoveBackgroundAction) goes on to the passport
 * editor with the format; a failed removal says why and answers RESULT_CANCELED.
 */
class NorviTraRemoveBackgroundActivity : ComponentActivity() {
    val viewModel: RemoveBackgroundViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remove_background)
        val progress = findViewById<android.view.View>(R.id.remove_background_progress)
        val preview = findViewById<ImageView>(R.id.remove_background_preview)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.previewState.collect {
                        progress.isVisible = it != null
                        preview.setImageBitmap(it?.first)
                    }
                }
                launch { viewModel.removedImageState.filterNotNull().collect { openEditor(it) } }
                launch {
                    viewModel.messages.collect {
                        when (it) {
                            NoObjectFound -> fail(getString(R.string.remove_background_no_object))
                            is ErrorEvent -> fail(getString(R.string.popup_error_unknown_body))
                        }
                    }
                }
            }
        }
        val uri = intent.data
        if (uri == null) {
            finish()
        } else if (savedInstanceState == null) {
            viewModel.execute(uri)
        }
    }

    /**
     * The passport editor on the full-size cut-out, with the format the home passed; the removal's
     * files are bare paths, so the editor gets a file uri it can load.
     */
    fun openEditor(data: RemovedImageData) {
        if (isFinishing) return
        startActivity(
            Intent(this, NorviTraEditorActivity::class.java)
                .putExtra("KEY_TEMPLATE", intent.getParcelableExtra<PassportTemplate>("template"))
                .setData(Uri.fromFile(File((data.cutoutUri ?: data.objecturi).path!!)))
        )
        setResult(RESULT_OK)
        finish()
    }

    private fun fail(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        finish()
    }
}
