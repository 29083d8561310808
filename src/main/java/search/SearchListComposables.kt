package search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The search list's fixed composables. */
object SearchListComposables {
    /** The space after the last search item. */
    @JvmField
    val TRAILING_ITEM: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
