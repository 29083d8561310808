package search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One row of a search list: the item at the row's index of [items], tapped to hand it to
 * [onItemClick]; the row that equals [selectedValue] shows in bold. [query] is the search text the
 * list was filtered by.
 */
class SearchItemContent(
    private val items: List<*>,
    @Suppress("unused") private val query: MutableState<*>,
    private val onItemClick: (Any?) -> Any?,
    private val selectedValue: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index -> Row(items[index] as String) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as (LazyItemScope, Int, Composer, Int) -> Unit)(scope, index, composer, changed)
    }

    @Composable
    private fun Row(item: String) {
        Text(
            text = item,
            fontWeight = if (item == selectedValue) FontWeight.Bold else FontWeight.Normal,
            modifier = Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp)
        )
    }
}
