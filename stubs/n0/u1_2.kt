// Stands in for n0.u1_2, material3's IconKt under R8's name; b is Icon(imageVector, contentDescription, modifier, tint) called with its composer.
package n0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object u1_2 {
    private val icon: @Composable (ImageVector, String?, Modifier, Color) -> Unit =
        { imageVector, description, modifier, tint -> Icon(imageVector, description, modifier, tint) }

    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") default: Int) {
        (icon as ComposableLambda).invoke(imageVector, contentDescription, modifier, Color(tint.toULong()), composer, 0)
    }
}
