package crop

import android.graphics.Matrix
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData

/** Places a template's layers on its canvas for a given cut-out. */
object ImageCropper {
    /**
     * One matrix (its nine values) a concept, in concept order, mapping the layer's content onto
     * the template canvas (aspect ratio units): content centred, scaled by the concept's scale and
     * flips, rotated, moved to the concept's centre. A replaceable concept's content is the cut-out
     * object, fitted into the concept's image frame; other layers keep their image size.
     */
    fun calculate(removedImageData: RemovedImageData, template: Template): List<FloatArray> {
        val canvasW = template.aspectRatio.width.toFloat()
        val canvasH = template.aspectRatio.height.toFloat()
        val box = removedImageData.objectBox
        return template.concepts.map { concept ->
            val frameW = concept.image?.width ?: 0f
            val frameH = concept.image?.height ?: 0f
            var contentW = frameW
            var contentH = frameH
            var fit = 1f
            if (concept.isReplaceable == true && box.width() > 0 && box.height() > 0) {
                contentW = box.width().toFloat()
                contentH = box.height().toFloat()
                if (frameW > 0f && frameH > 0f) fit = minOf(frameW / contentW, frameH / contentH)
            }
            val position = concept.position
            val matrix = Matrix()
            matrix.setTranslate(-contentW / 2f, -contentH / 2f)
            matrix.postScale(fit * position.sclX, fit * position.sclY)
            matrix.postRotate(position.rotation360)
            matrix.postTranslate(position.center.x * canvasW, position.center.y * canvasH)
            FloatArray(9).also { matrix.getValues(it) }
        }
    }
}
