// Stands in for ds.c_2, an R8 merge of composable lambdas that no file holds; kind 4 is a top bar's navigation icon: a back arrow button running its action.
package ds

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class c_2(private val kind: Int, private val onClick: () -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            4 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (button as ComposableLambda).invoke(onClick, composer, 0)
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    private companion object {
        val button: @Composable (() -> Any?) -> Unit = { onClick ->
            IconButton(onClick = { onClick() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        }
    }
}
