// Stands in for f0.e_2, foundation's AndroidCursorHandle_androidKt under R8's name; b is its private DefaultCursorHandle(modifier), called by reflection.
package f0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object e_2 {
    @JvmStatic
    fun b(modifier: Modifier, composer: Composer, changed: Int) {
        Class.forName("androidx.compose.foundation.text.AndroidCursorHandle_androidKt")
            .getDeclaredMethod("DefaultCursorHandle", Modifier::class.java, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(null, modifier, composer, changed, 0)
    }
}
