/*
 * Draws the passport maker's continue button from code that holds a raw composer. A composable
 * lambda builds a full-width button of the given height in dp, and is then called directly with
 * that composer.
 */
package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R

/** The passport maker's action button, called with an explicit composer: full width, [height] dp, onAction on tap. */
object ActionButtons {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun render(height: Int, changed: Int, composer: Composer, modifier: Modifier, onAction: Function0<*>) {
        // The lambda is invoked as a function of a composer and a changed mask, with 0 passed as
        // the mask.
        val button: @Composable () -> Unit = {
            Button(onClick = { onAction.invoke() }, modifier = modifier.fillMaxWidth().height(height.dp)) {
                Text(stringResource(R.string.passcard_continue))
            }
        }
        (button as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
