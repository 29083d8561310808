package removebg.processing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import app.bitmap.BitmapUtils
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData

/** Turns the backend's cut-out into the files the next screens read (RemovedImageData). */
class RemoveBackgroundRepository(val bitmapUtils: BitmapUtils) {

    /**
     * From the cut-out at [outputUri] (the picture, transparent where the background was): the mask
     * (white, with the cut-out's alpha) and the object (the cut-out within [box], [left, top, right,
     * bottom]), each saved as PNG. Null when the cut-out can't be read or a file can't be written.
     */
    fun buildRemovedImageData(outputUri: Uri, box: List<Int>?, originalImageUri: Uri, obj: String?): RemovedImageData? {
        val cutout = bitmapUtils.decodeBitmapFile(outputUri.path ?: return null)
        val originBox = Rect(0, 0, cutout.width, cutout.height)
        val objectBox = if (box != null && box.size >= 4) Rect(box[0], box[1], box[2], box[3]) else Rect(originBox)
        if (!objectBox.intersect(originBox)) return null
        val mask = Bitmap.createBitmap(cutout.width, cutout.height, Bitmap.Config.ARGB_8888)
        Canvas(mask).drawBitmap(cutout.extractAlpha(), 0f, 0f, Paint().apply { color = -1 })
        val maskUri = bitmapUtils.saveTempBitmapToUri(mask, "mask", Bitmap.CompressFormat.PNG)
        mask.recycle()
        val objectBitmap = Bitmap.createBitmap(cutout, objectBox.left, objectBox.top, objectBox.width(), objectBox.height())
        val objectUri = bitmapUtils.saveTempBitmapToUri(objectBitmap, "object", Bitmap.CompressFormat.PNG)
        if (maskUri == null || objectUri == null) return null
        return RemovedImageData(originalImageUri, maskUri, objectUri, outputUri, null, obj, originBox, objectBox)
    }
}
