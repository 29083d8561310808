package ixvelio.app.remove.screen.removebg

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.action.BaseActivity
import app.bitmap.BitmapUtils
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import ixvelio.app.remove.screen.removebg.crop.CropImageFragment
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import removebg.processing.RemoveBackgroundViewModel
import removebg.processing.showRemoval

/**
 * The remove-background tool, opened with the picture as its "uri" extra: the cut-out
 * (RemoveBackgroundAction, then the cut-out editor), the crop step and the edit-background step,
 * each step a fragment that replaces the one before and goes back to it.
 */
class RemoveBackgroundActivity : BaseActivity() {
    val viewModel: RemoveBackgroundViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showRemoval(viewModel, ::showCutout, ::showMessage)
        // Without a "uri" (the editor preview's tool), the temp image the preview copied.
        val uri = intent.getParcelableExtra<Uri>("uri") ?: BitmapUtils.getTempImageFile().takeIf { it.exists() }?.let { Uri.fromFile(it) }
        if (savedInstanceState == null && uri != null) {
            viewModel.execute(uri)
        }
    }

    /** The cut-out step: the removal's files go to the cut-out editor, once. */
    fun showCutout(data: RemovedImageData) {
        if (supportFragmentManager.findFragmentById(R.id.remove_background_container) != null) return
        show(RemoveBackgroundMainEditorFragment().apply { arguments = bundleOf("data" to data) }, false)
    }

    /** The crop step, on the edited cut-out's file. */
    fun showCrop(cutoutUri: Uri) {
        show(CropImageFragment().apply { arguments = bundleOf("uri" to cutoutUri) }, true)
    }

    /** The edit-background step, on the cropped cut-out's file. */
    fun showEditBackground(cutoutUri: Uri) {
        show(EditBackgroundFragment().apply { arguments = bundleOf("uri" to cutoutUri) }, true)
    }

    private fun show(fragment: Fragment, back: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.remove_background_container, fragment)
        if (back) transaction.addToBackStack(null)
        transaction.commit()
    }
}
