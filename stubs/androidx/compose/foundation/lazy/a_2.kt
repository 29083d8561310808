// Stands in for androidx.compose.foundation.lazy.a_2, foundation's LazyItemScope under R8's name; a is its outlined
// fillParentMaxWidth() on the empty modifier (an extension, as the interface holds no statics).
package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

typealias a_2 = LazyItemScope

fun LazyItemScope.a(): Modifier = Modifier.fillParentMaxWidth()
