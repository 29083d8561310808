package widgets

import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.SeekBar
import app.listeners.SeekBarListener
import ixvelio.app.remove.customview.BeforeAfterImageSlider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * Loads a slider's after image off the main thread, scaled down to the content width the zoom
 * engine shows ([contentWidth], of [scrollRange] scrollable at [offsetX]), then puts it in [imageView]
 * and moves the slider to the seek bar's position. From then on the seek bar's drags clip the after
 * image at the divider (app.listeners.SeekBarListener kind 0, which names this class
 * ImageCompareController).
 */
class AfterImageLoader(
    private val imageView: ImageView,
    private val seekBar: SeekBar,
    private val offsetX: Int,
    private val scrollRange: Int,
    private val contentWidth: Int,
    private val slider: BeforeAfterImageSlider,
) : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {
    @JvmField val imageViewRef = WeakReference(imageView)
    @JvmField val listener: ImageSliderView? = slider

    /**
     * The share of the after image right of the divider, out of 10000: the divider sits at
     * progress/max of the view, which shows contentWidth from offsetX on.
     */
    fun mapProgress(progress: Int): Int =
        (10000L - 10000L * (offsetX + scrollRange.toLong() * progress / seekBar.max) / maxOf(contentWidth, 1)).toInt()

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
        seekBar.setOnSeekBarChangeListener(SeekBarListener(this, 0))
        slider.updateSliderPosition(seekBar.progress)
    }
}
