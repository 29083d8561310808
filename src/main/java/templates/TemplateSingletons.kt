package templates

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The composable lambdas of the template category list that capture nothing. */
object TemplateSingletons {
    /** The row's leading space, before the first category. */
    @JvmField
    val headerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.width(8.dp)) }
}
