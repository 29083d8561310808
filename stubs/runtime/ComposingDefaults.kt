// Stands in for runtime.ComposingDefaults, the renamed Composer companion: EMPTY is Composer.Empty, an unfilled slot.
package runtime

import androidx.compose.runtime.Composer

object ComposingDefaults {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
