/*
 * Renders and stores the final edited image. It reads the cut-out bitmap and the selection from
 * uiState and returns silently if either is missing. It bakes the object's scale, rotation and
 * offset into a new bitmap of the same size. It then asks imageProcessor to composite that bitmap
 * over a color (with opacity) or a photo (with backgroundInfo and blur). It saves the composite as
 * PNG or JPEG. On success it publishes the save result and the popup flag; on failure it clears
 * progress and shows a SAVE_FAILED message.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import kotlinx.coroutines.flow.updateAndGet
import text.TextResource

class SaveEditedImageCoroutine(
    private val viewModel: EditBackgroundViewModel
) {
    suspend fun run() {
        val editBitmap = viewModel.uiState.value.editBitmap ?: return
        val backgroundType = viewModel.uiState.value.selectedItemId?.first ?: return
        val category = viewModel.uiState.value.selectedItemId?.second as String? ?: return
        val objectInfo = viewModel.uiState.value.objectInfo

        val maskTransparentBmp = if (objectInfo == null) {
            editBitmap
        } else {
            // This converts the on-screen offset into bitmap pixels. For example, offsetX 50 in a
            // 500-wide view over a 2000-wide bitmap becomes 200.
            val xImageRatio = objectInfo.offsetX * editBitmap.width / objectInfo.viewWidth
            val yImageRatio = objectInfo.offsetY * editBitmap.height / objectInfo.viewHeight
            // A fresh bitmap starts fully transparent, so every pixel outside the transformed
            // object stays clear.
            Bitmap.createBitmap(
                editBitmap.width,
                editBitmap.height,
                editBitmap.config ?: Bitmap.Config.ARGB_8888
            ).apply {
                val canvas = Canvas(this)
                val matrix = Matrix().apply {
                    // Scale and rotation pivot on the bitmap centre before the translation.
                    // Translating first would move the pivot away from the object's centre.
                    postScale(objectInfo.scale, objectInfo.scale, editBitmap.width / 2f, editBitmap.height / 2f)
                    postRotate(objectInfo.rotation, editBitmap.width / 2f, editBitmap.height / 2f)
                    postTranslate(xImageRatio, yImageRatio)
                }

                val paint = Paint()
                canvas.drawBitmap(editBitmap, matrix, paint)
            }
        }

        viewModel.uiState.updateAndGet { it.copy(progressLoading = TextResource(0)) }
        val result = if (backgroundType is BackgroundType.Color) {
            viewModel.imageProcessor.saveColorImage(
                maskTransparentBmp,
                category,
                viewModel.uiState.value.opacity
            )
        } else {
            viewModel.imageProcessor.savePhotoImage(
                category,
                maskTransparentBmp,
                viewModel.uiState.value.backgroundInfo,
                viewModel.uiState.value.blur
            )
        }

        // A null composite aborts the save before any file is written.
        if (result == null) {
            viewModel.clearProgress()
            viewModel.showMessage(1400, EditBackgroundMessage.SAVE_FAILED)
            return
        }

        // Transparent output needs PNG; everything else is stored as JPEG.
        val format = if (backgroundType is BackgroundType.Color &&
            (Color.parseColor(category) == 0 || viewModel.uiState.value.opacity < 100f)
        ) {
            // For example, "#FF0000" at opacity 50 gives PNG and at opacity 100 gives JPEG. Photo
            // backgrounds always give JPEG.
            Bitmap.CompressFormat.PNG
        } else {
            Bitmap.CompressFormat.JPEG
        }
        val saveResult = viewModel.imageProcessor.saveImage(result, format)

        if (saveResult != null) {
            viewModel.uiState.updateAndGet { it.copy(progressLoading = null, saveImageResult = saveResult, shouldShowSaveImagePopup = true) }
            viewModel.trackSave("remove_background")
        } else {
            viewModel.showMessage(1400, EditBackgroundMessage.SAVE_FAILED)
            viewModel.clearProgress()
        }

        // The composite is recycled on both save paths. maskTransparentBmp, which can be
        // editBitmap itself, is left untouched.
        result.recycle()
    }

}
