/*
 * Loads the restyled image for one style and caches the saved file path per styleId in the view
 * model. On a cache miss it puts the state into loading, fetches the result, decodes and saves the
 * output image, and stores the path in both the cache and the state. On failure it passes the
 * error to the view model together with a RetryRestyle for the same style. On a cache hit it shows
 * the stored path without any request. Each state change is a compareAndSet loop that re-reads the
 * current value and retries if another writer changed it in between, so concurrent updates to
 * other fields are not overwritten.
 */
package restyle

import a8.YiO.ZaYgV
import app.bitmap.BitmapUtils
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.RestyleImageResponse
import app.util.AppUtils

class RestyleFetchAction(private val viewModel: RestyleViewModel, private val styleId: String) {
    suspend fun fetch() {
        // ZaYgV.kYjdfIsNWasd is used wherever a path is null, both in the cache and in the state's
        // url.
        val strRes = ZaYgV.kYjdfIsNWasd
        val uiState = viewModel.state

        if (!viewModel.styleCache.containsKey(styleId)) {
            // Enters the loading state: background true with the loading text, compare mode off
            // and any previous error cleared.
            do {
                val current = uiState.value
            } while (!uiState.compareAndSet(
                    current,
                    current.copy(
                        styleId = styleId,
                        isComparing = false,
                        background = true,
                        bgText = R.string.popup_loading_restyle,
                        error = null
                    )
                ))
            val result = AppUtils.runScoped { viewModel.fetchRestyle(styleId) }
            when (result) {
                is CustomResult.Success -> {
                    // imageId is recorded before the output is checked, so it is updated even when
                    // the response is then treated as an error.
                    viewModel.imageId = (result.data as RestyleImageResponse).imageId

                    (result.data as RestyleImageResponse).outputImage.takeIf { !it.isNullOrEmpty() }?.let {
                        val bitmap = AppUtils.decodeBitmap(
                            viewModel.context, (result.data as RestyleImageResponse).outputImage
                        )
                        val stylePath = viewModel.bitmapHandler.saveTempBitmap(bitmap)
                        // The bitmap is recycled as soon as it has been written, so nothing after
                        // this point may use it.
                        bitmap.recycle()

                        // The cache is filled before the state changes, so a later call for this
                        // styleId takes the cached branch; when saving returned no path, the
                        // fallback value is cached too and no retry happens.
                        viewModel.styleCache[styleId] = stylePath ?: strRes
                        do {
                            val current = uiState.value
                        } while (!uiState.compareAndSet(
                                current,
                                current.copy(url = stylePath ?: strRes, background = false, error = null)
                            ))
                    } ?: run {
                        // A success without an output image is handled as error 1400.
                        viewModel.handleError(1400, RetryRestyle(styleId))
                    }
                }
                is CustomResult.Error -> {
                    // The loading flag is cleared before handleError runs, leaving any error UI on
                    // a non-loading state.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, current.copy(background = false)))
                    viewModel.handleError(result.errorCode, RetryRestyle(styleId))
                }
                else -> {}
            }
        } else {
            // Style already rendered: show the cached result.
            do {
                // This branch leaves background and error as they are and only switches the url
                // and style.
                val current = uiState.value
            } while (!uiState.compareAndSet(
                    current,
                    current.copy(
                        url = viewModel.styleCache[styleId] ?: strRes,
                        styleId = styleId,
                        isComparing = false
                    )
                ))
        }
    }
}
