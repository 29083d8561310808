package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R

/**
 * A lazy list header chosen by [kind]. Kind 4 is the passport template list's "all" category:
 * marked while no category is chosen, and a tap clears the choice.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(val kind: Int, val selected: String, val onSelect: (Any?) -> Any?) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            CategoryChip(stringResource(R.string.passport_category_all), selected.isEmpty()) { onSelect("") }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** One category of a chip row; the chosen one is bold. */
@Composable
fun CategoryChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        label,
        Modifier.clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    )
}
