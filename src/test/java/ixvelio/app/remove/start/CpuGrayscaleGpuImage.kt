package ixvelio.app.remove.start

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.Color
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import kotlin.math.roundToInt

/**
 * Stands in for GPUImage's OpenGL ES renderer, which the host lacks (its EGL is not there): this
 * GPUImage renders its grayscale shader's luminance on the CPU and, like a device whose GL fails,
 * throws for every other filter. The start command (StartApp) and PhotoEditorFilterJobTest use it
 * with `@Config(shadows = [CpuGrayscaleGpuImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])`
 * and [reportOpenGlEs2].
 */
@Implements(GPUImage::class)
class CpuGrayscaleGpuImage {
    @RealObject lateinit var real: GPUImage

    @Implementation
    fun getBitmapWithFilterApplied(bitmap: Bitmap, recycle: Boolean): Bitmap {
        check(ReflectionHelpers.getField<GPUImageFilter>(real, "filter") is GPUImageGrayscaleFilter) { "no OpenGL" }
        val out = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        for (x in 0 until out.width) for (y in 0 until out.height) {
            val c = out.getPixel(x, y)
            val l = (0.2125 * Color.red(c) + 0.7154 * Color.green(c) + 0.0721 * Color.blue(c)).roundToInt()
            out.setPixel(x, y, Color.argb(Color.alpha(c), l, l, l))
        }
        return out
    }
}

/** The device reports OpenGL ES 2, which GPUImage asks for before it renders. */
fun reportOpenGlEs2(context: Context) =
    shadowOf(context.getSystemService(ActivityManager::class.java))
        .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
