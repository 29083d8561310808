package yr

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The country chooser's composable singletons (R8's name): [a] is its close button's icon. */
object c_2 {
    private val closeIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = null) }

    @JvmField
    val a: ComposableLambda = composableLambdaInstance(-1, false, closeIcon)
}
