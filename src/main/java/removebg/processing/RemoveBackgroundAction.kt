/*
 * Runs one background-removal request for a source Uri and publishes the results into the view
 * model's state. process resolves the Uri to a local file, publishes a decoded preview and uploads
 * the file as a multipart part. On success it saves the returned image as a PNG and stores the
 * data built from it. Failures become an ErrorEvent, a NoObjectFound event or a recorded crash.
 * The preview is cleared once the request completes, except on the early return when a content Uri
 * cannot be copied.
 */
package removebg.processing

import android.graphics.Bitmap
import android.net.Uri
import app.bitmap.RemoteConfig
import app.imageutil.AppPrefs
import app.util.AppUtils
import com.bumptech.glide.c_2 as AppHelpers
import com.facebook.appevents.UriFiles
import dispatchers.AppDispatchers
import concurrency.CoroutineUtils
import events.ErrorEvent
import java.io.File
import ixvelio.app.remove.network.model.CustomResult
import strings.StringMatching
import tuples.ValuePair

class RemoveBackgroundAction(
    val sourceUri: Uri,
    val viewModel: RemoveBackgroundViewModel
) {
    suspend fun process() {
        val config = RemoteConfig.getRemoveBgConfig()
        // Premium users get the larger configured dimension, which limits only the copy made for
        // content Uris.
        val maxDimension = if (AppPrefs.isPremium()) {
            config.premiumDimension
        } else {
            config.freeDimension
        }
        // content Uris are copied to a temp file first; a failed copy emits ErrorEvent and returns
        // before any preview is set.
        val inputFile = if (StringMatching.startsWith(sourceUri.scheme, "content", false)) {
            val tempFile = viewModel.bitmapUtils.copyUriToTempFile(sourceUri, maxDimension)
            tempFile?.let { UriFiles.toFile(it) }
                ?: run {
                    viewModel.emit(ErrorEvent())
                    return
                }
        } else if (AppUtils.isExistingPath(sourceUri.toString())) {
            File(sourceUri.toString())
        } else {
            // Other Uris are preprocessed and saved as a temp bitmap; if either step yields null,
            // the Uri string itself is used as the path.
            val preprocessed = viewModel.bitmapUtils.prepareUri(sourceUri)
            val savedPath = preprocessed?.let {
                viewModel.bitmapUtils.saveTempBitmap(it)
            }
            File(savedPath ?: sourceUri.toString())
        }
        val preview = viewModel.bitmapUtils.decodeBitmapFile(inputFile.path.orEmpty())
        val previewState = viewModel.previewState
        // Retries compareAndSet until the swap succeeds, so the pair with false is stored even if
        // another writer changed the value in between.
        while (true) {
            val current = previewState.value
            if (previewState.compareAndSet(current, ValuePair(preview, false))) break
        }
        val inputPart = AppHelpers.createFilePart(inputFile, "input_image")

        when (val response =
            AppUtils.runScoped { viewModel.requestRemoveBackground(inputPart) }) {
            is CustomResult.Success -> {
                val rectResponse = response.data.box?.let { AppUtils.toRect(it) }
                // A missing box, or one at most 2 pixels wide, means no object: width 2 emits
                // NoObjectFound, while width 3 continues.
                val isSizeInvalid = rectResponse == null || rectResponse.width() <= 2
                if (isSizeInvalid) {
                    viewModel.emit(NoObjectFound)
                } else {
                    val repository = viewModel.repository
                    val originalImageUri = Uri.fromFile(inputFile)
                    val network = response.data
                    val outputImage = network.outputImage
                    val removedImageData = if (outputImage != null) {
                        val bitmap = AppUtils.decodeBitmap(outputImage)
                        val outputUri = repository.bitmapUtils.saveTempBitmapToUri(
                            bitmap,
                            compressFormat = Bitmap.CompressFormat.PNG
                        )
                        if (outputUri != null) {
                            val box = network.box
                            val obj = network.obj
                            // The removed-image data is built on the primary dispatcher, pairing
                            // the saved PNG Uri with the box, the original file Uri and obj.
                            CoroutineUtils.runOn(AppDispatchers.primary) {
                                repository.buildRemovedImageData(outputUri, box, originalImageUri, obj)
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    // A null here means either the response had no output image or saving it
                    // failed.
                    if (removedImageData != null) {
                        val removedImageState = viewModel.removedImageState
                        while (true) {
                            val current = removedImageState.value
                            if (removedImageState.compareAndSet(current, removedImageData)) break
                        }
                    } else {
                        viewModel.emit(ErrorEvent())
                    }
                }
            }

            is CustomResult.Error -> {
                // Errors are only recorded as crashes; no ErrorEvent is emitted for them.
                CoroutineUtils.runOn(AppDispatchers.primary) {
                    viewModel.addCrash(response)
                }
            }
        }
        // Clear the preview once processing has finished
        while (true) {
            val current = previewState.value
            if (previewState.compareAndSet(current, null)) break
        }
    }
}
