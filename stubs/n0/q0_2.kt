// Stands in for n0.q0_2, material3's AppBarKt under R8's name; a is TopAppBar(title, modifier, navigationIcon) with the rest at their defaults, called with its composer.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package n0

import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object q0_2 {
    private val bar: @Composable (@Composable () -> Unit, Modifier, @Composable () -> Unit) -> Unit =
        { title, modifier, navigationIcon -> TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        title: Any, modifier: Modifier, navigationIcon: Any, actions: Any?, windowInsets: Any?, colors: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        (bar as ComposableLambda).invoke(title as @Composable () -> Unit, modifier, navigationIcon as @Composable () -> Unit, composer, 0)
    }
}
