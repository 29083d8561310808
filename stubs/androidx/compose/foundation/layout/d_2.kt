// Stands in for androidx.compose.foundation.layout.d_2, foundation-layout's SizeKt under R8's name: a is the full-width modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object d_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()
}
