// Stands in for progress.CircularProgress, material3's determinate CircularProgressIndicator as compiled (progress,
// modifier, packed colour, stroke width, packed track colour, stroke cap, composer, changed, defaults mask); its
// compiled name carries a hyphen, so the call goes through reflection.
package progress

import androidx.compose.runtime.Composer
import java.lang.reflect.Method

object CircularProgress {
    private val method: Method by lazy {
        Class.forName("androidx.compose.material3.ProgressIndicatorKt").methods.first {
            it.name == "CircularProgressIndicator-DUhRLBM" && it.parameterTypes[0] == java.lang.Float.TYPE
        }
    }

    @JvmStatic
    fun indicator(
        progress: Float, modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        method.invoke(null, progress, modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults)
    }
}
