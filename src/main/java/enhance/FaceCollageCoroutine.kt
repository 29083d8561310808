/*
 * Pastes the chosen face images onto the main image and saves the result. It emits loading and
 * STARTED, pairs each selected face bitmap with its box, and draws it onto a mutable copy of the
 * main bitmap. It then writes a JPEG, posts its path, logs the elapsed time and resets both
 * signals.
 */
package enhance

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.bitmap.BitmapUtils
import com.bykv.vk.openvk.preload.geckox.buffer.Wac.lDmKKF
import event.ProcessingEvent
import logging.AppLogs

class FaceCollageCoroutine(
    val vm: MediaViewModel,
    val choose : Map<String, Int>
) {

    suspend fun invokeSuspend() {
        val time = System.currentTimeMillis()
        vm.loading.emit(true)
        vm.processingEvents.send(ProcessingEvent.STARTED)
        // Keeps only faces whose id is a key in choose and that have a non-empty list; the chosen
        // index picks one image path from that list.
        val lstImage = vm.additionFaces.filter { it.faceId in choose.keys }
            .filter { !it.faces.isNullOrEmpty() }.map {
                val imgFace =
                    it.faces?.get(choose[it.faceId]!!) ?: ""
              // Each pair holds the box, used below as x, y, width and height, together with the
              // loaded bitmap, which may be null.
              val face= (it.box ?: emptyList()) to vm.loadBitmap(imgFace)
                face
            }

        val pathMain =vm.mainImagePath?: ""
        val sizeFace = vm.faceScale
        // The copy is made mutable because a Canvas can draw only into a mutable bitmap.
        val mainBitmap =BitmapUtils.decodeBitmapFile(pathMain).copy(Bitmap.Config.ARGB_8888, true)

        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true


        val canvas = Canvas(mainBitmap)
        lstImage.forEach {
            if (it.second != null) {
                // Box values are multiplied by sizeFace: a box of 10, 20, 50, 60 at scale 2 draws
                // a 100x120 face at (20, 40).
                val image =Bitmap.createScaledBitmap(
                    it.second!!, it.first[2] * sizeFace, it.first[3] * sizeFace, true
                )
                canvas.drawBitmap(image,it.first[0].toFloat() * sizeFace,it.first[1].toFloat()*sizeFace,paint)
            }
        }
        val pathOut =BitmapUtils.getImagesDir() + "Temp_image" + System.currentTimeMillis()
        val savedPath = BitmapUtils.saveBitmap(mainBitmap,pathOut, Bitmap.CompressFormat.JPEG)
        mainBitmap.recycle()
        // postValue can be called off the main thread; a failed save posts nothing, yet FINISHED
        // and the loading reset still follow.
        savedPath?.let { vm.resultPath.postValue(it) }
        val timeExecute = System.currentTimeMillis() - time
        val message = lDmKKF.iXiGUtswX + timeExecute + " ms"
        val logger = AppLogs.logger
        logger.tag("LogService")
        logger.log(message)
        vm.processingEvents.send(ProcessingEvent.FINISHED)
        vm.loading.emit(false)

    }


}
