// Stands in for composables.ComposeHelpers, Compose calls made with an explicit composer under a renamed package: card
// is material3's Card, invalidApplier the runtime's applier error, lambda the runtime's composableLambda.
package composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST")
object ComposeHelpers {
    @JvmStatic
    fun card(
        modifier: Modifier,
        shape: Shape,
        colors: CardColors,
        elevation: CardElevation,
        border: BorderStroke?,
        content: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        // Both masks are ignored: every argument is used as passed, where Compose's compiled Card
        // takes the default for each parameter whose defaults bit is set.
        val call: @Composable () -> Unit = {
            Card(modifier, shape, colors, elevation, border, content as @Composable ColumnScope.() -> Unit)
        }
        (call as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun invalidApplier(): Nothing = error("Invalid applier")

    @JvmStatic
    fun lambda(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
