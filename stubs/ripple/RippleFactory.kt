// Stands in for ripple.RippleFactory, material3's ripple for an unbounded indication of the given radius (dp), as
// compiled (bounded, radius, packed colour, composer, changed, defaults mask); its compiled name carries a hyphen, so the
// call goes through reflection.
package ripple

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composer
import java.lang.reflect.Method

object RippleFactory {
    private val method: Method by lazy {
        Class.forName("androidx.compose.material3.RippleKt").methods.first { it.name == "rippleOrFallbackImplementation-9IZ8Weo" }
    }

    @JvmStatic
    fun create(radius: Float, composer: Composer, changed: Int, defaults: Int): Indication =
        method.invoke(null, false, radius, 0L, composer, changed, defaults) as Indication
}
