// Stands in for rs.d_2, an R8 holder of the app's composable lambdas that no file holds; d is the title of kind 21's top bar, whose text is in no file, so it shows none.
package rs

import androidx.compose.runtime.Composable

object d_2 {
    @JvmField
    val d: @Composable () -> Unit = {}
}
