package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import app.imageutil.AppPrefs
import ixvelio.app.remove.melvovan.data.template.AspectRatio

/**
 * The screen's answers: back from the premium screen the list shows the stored pro state; a ratio
 * from the resize sheet becomes the view model's ratio and the shown templates are rebuilt at it.
 */
class BackgroundGenerationResultListener(
    private val activity: BackgroundGenerationActivity
) : ActivityResultCallback<ActivityResult>, FragmentResultListener {
    override fun onActivityResult(result: ActivityResult) {
        activity.controller.isPro = AppPrefs.isPremium()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val aspectRatio = result.getParcelable<Parcelable>("data") as AspectRatio? ?: return
        val viewModel = activity.viewModel
        viewModel.aspectRatio = aspectRatio
        viewModel.getTemplates()?.let { viewModel.updateTemplates(it) }
    }
}
