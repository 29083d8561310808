package ixvelio.app.remove.screen.picker

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.paging.CombinedLoadStates
import app.util.getFileUri
import ixvelio.app.remove.R

/**
 * The picker screen's callbacks, told apart by kind: 0 photo access answered (reload the grid),
 * 1 a banner the screen's ad view model loaded (shown in the ad space), 2 the grid's load states.
 */
class PickerCallback(private val activity: ImagePickerActivity, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.viewModel.loadImages()
            1 -> (value as? View)?.let { ad ->
                activity.findViewById<ViewGroup>(R.id.adView).apply {
                    removeAllViews()
                    addView(ad)
                    isVisible = true
                }
            }
            else -> activity.viewModel.onLoadStateChanged(value as CombinedLoadStates)
        }
    }

    override fun onChanged(value: Any?) = invoke(value)
}

/**
 * The picker screen's buttons, by kind: 0 the album button (shows or hides the album list), 1 the
 * dimmed space around the list (hides it), 2 back, 3 the partial-access banner (asks again for
 * access to all photos and reloads the grid).
 */
class PickerClickListener(private val activity: ImagePickerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.setAlbumVisible(!activity.findViewById<View>(R.id.layoutAlbum).isVisible)
            1 -> activity.setAlbumVisible(false)
            2 -> activity.onBackPressed()
            else -> activity.permissionHelper.request(PickerCallback(activity, 0), true)
        }
    }
}

/**
 * The picker screen's results, by kind: 0 the camera (its photo is picked); otherwise a tool
 * screen it opened, which finishes the picker when it ends with RESULT_OK.
 */
class PickerResultCallback(private val activity: ImagePickerActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        if (kind == 0) {
            val file = activity.viewModel.cameraFile ?: return
            activity.onImageSelected(getFileUri(activity, file), false)
        } else {
            activity.finish()
        }
    }
}
