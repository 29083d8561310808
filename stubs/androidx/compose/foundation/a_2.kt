// Stands in for androidx.compose.foundation.a_2, foundation's ClickableKt under R8's name: i is clickable(onClick) with its defaults.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun i(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
