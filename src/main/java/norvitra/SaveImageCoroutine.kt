package norvitra

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import app.bitmap.BitmapUtils
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.base.NorviTraLayerTransformInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Renders state as the passport photo at the template's ratio, as wide as the photo's view: the
 * backdrop filling it, then the photo and the cloth, each as wide as its view and placed by the
 * view's transform about the centre. Saves it to the gallery at the template's printed size (its
 * millimetres at PassportTemplate.FREE_DPI, 35 x 45 mm as 413 x 531); empty when the photo can't be read.
 */
class SaveImageCoroutine(
    private val viewModel: ResultViewModel,
    private val template: PassportTemplate,
    private val inputUri: Uri?,
    private val state: EditorState,
) : suspend (CoroutineScope) -> List<SaveImageResult> {

    override suspend fun invoke(scope: CoroutineScope): List<SaveImageResult> {
        val photo = viewModel.imageLoader.loadBitmap(inputUri) ?: return emptyList()
        val width = state.imageTransform.width.takeIf { it > 0 } ?: photo.width
        val out = Bitmap.createBitmap(width, width * template.height / template.width, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawColor(Color.WHITE)
        viewModel.bitmapFlow.value?.let { canvas.drawBitmap(it, null, Rect(0, 0, out.width, out.height), null) }
        draw(canvas, photo, state.imageTransform)
        viewModel.clothFlow.value?.let { draw(canvas, it, state.clothTransform) }
        val sized = Bitmap.createScaledBitmap(out, pixels(template.width), pixels(template.height), true)
        return listOfNotNull(BitmapUtils.saveBitmapToGallery(sized))
    }

    private fun pixels(millimetres: Int) = Math.round(millimetres * PassportTemplate.FREE_DPI / 25.4f)

    private fun draw(canvas: Canvas, bitmap: Bitmap, t: NorviTraLayerTransformInfo) {
        val cx = canvas.width / 2f
        val cy = canvas.height / 2f
        val fit = (if (t.width > 0) t.width else canvas.width).toFloat() / bitmap.width
        val m = Matrix()
        m.postScale(fit, fit)
        m.postTranslate(cx - bitmap.width * fit / 2, cy - bitmap.height * fit / 2)
        m.postScale(t.scaleX, t.scaleY, cx, cy)
        m.postRotate(t.rotation, cx, cy)
        m.postTranslate(t.translationX, t.translationY)
        canvas.drawBitmap(bitmap, m, Paint(Paint.FILTER_BITMAP_FLAG))
    }
}
