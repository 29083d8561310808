package app.melvovan.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.asFlow
import app.bitmap.ImageRepository
import app.repository.HomeCategoryRequestCoroutine
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.home.list.HomeListViewModel
import ixvelio.app.remove.network.model.CustomResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The backend's template categories (api/templates/v1/categories, the first page), handed to the
 * list the fragment observes; a failed request leaves it as it is.
 */
suspend fun LoadCategoriesTask(fragment: HomeCutoutFragment) {
    val context = fragment.requireContext()
    val url = context.getString(R.string.base_endpoint) + "api/templates/v1/categories?page=0&page_size=${HomeListViewModel.PAGE_SIZE}"
    val result = HomeCategoryRequestCoroutine(ImageRepository(context), url)()
    (result as? CustomResult.Success)?.data?.data?.let { fragment.getViewModel2().categories.value = it }
}

/** Rebuilds the list whenever the removed image changes, as categories are shown only with one. */
suspend fun ObserveRemovedImageTask(fragment: HomeCutoutFragment) {
    fragment.getViewModel().removedImage.asFlow().collect {
        fragment.onCategoriesLoaded(fragment.getViewModel2().categories.value)
    }
}

/**
 * A picture that came back (from a picker, the camera or the template screens) is this screen's
 * result under "uri", and the screen closes. With [saveToCache] it is first copied into the
 * cutout cache. Uri.EMPTY (nothing came back) changes nothing.
 */
suspend fun ProcessImageTask(fragment: HomeCutoutFragment, uri: Uri, saveToCache: Boolean = false, refresh: Boolean = false) {
    if (uri == Uri.EMPTY) return
    val activity = fragment.activity ?: return
    val result = if (!saveToCache) uri else withContext(Dispatchers.IO) {
        val file = File(CutoutUtils.cacheDir.apply { mkdirs() }, "camera_${System.currentTimeMillis()}.jpg")
        activity.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        Uri.fromFile(file)
    }
    activity.setResult(Activity.RESULT_OK, Intent().putExtra("uri", result))
    activity.finish()
}
