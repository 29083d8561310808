// Stands in for runtime.ComposerDefaults, the renamed Composer companion: empty is Composer.Empty, an unfilled slot.
package runtime

import androidx.compose.runtime.Composer

object ComposerDefaults {
    @JvmField
    val empty: Any = Composer.Empty
}
