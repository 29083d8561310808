package widgets

import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.SeekBar
import ixvelio.app.remove.customview.BeforeAfterImageSlider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * Loads a slider's after image off the main thread, scaled down to the content width the zoom
 * engine shows ([contentWidth], of [scrollRange] scrollable at [offsetX]), then puts it in [imageView]
 * and moves the slider to the seek bar's position.
 */
class AfterImageLoader(
    private val imageView: ImageView,
    private val seekBar: SeekBar,
    private val offsetX: Int,
    private val scrollRange: Int,
    private val contentWidth: Int,
    private val slider: BeforeAfterImageSlider,
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {

    suspend fun loadImage(path: String) {
        val bitmap = withContext(Dispatchers.IO) {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sample = 1
            val target = maxOf(contentWidth, scrollRange, 1)
            while (bounds.outWidth / (sample * 2) >= target) sample *= 2
            BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: return
        imageView.setImageBitmap(bitmap)
        slider.updateSliderPosition(seekBar.progress)
    }
}
