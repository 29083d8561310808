package ixvelio.app.remove.norvitra.screen.removebg

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity
import removebg.processing.RemoveBackgroundViewModel
import removebg.processing.showRemoval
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
        showRemoval(viewModel, ::openEditor, ::fail)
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
