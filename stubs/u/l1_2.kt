// Stands in for u.l1_2, an R8 merge of composable lambdas that no file holds; kind 5 is a card's content of two actions, whose labels are in no file: two text buttons in a row, each running its action.
package u

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class l1_2(private val kind: Int, private val first: () -> Any?, private val second: () -> Any?) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            5 -> (actions as ComposableLambda).invoke(first, second, composer, 0)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    private companion object {
        val actions: @Composable (() -> Any?, () -> Any?) -> Unit = { first, second ->
            Row {
                TextButton(onClick = { first() }) {}
                TextButton(onClick = { second() }) {}
            }
        }
    }
}
