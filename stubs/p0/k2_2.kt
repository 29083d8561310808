// Stands in for p0.k2_2, Compose runtime's SkippableUpdater under R8's name: its constructor, written as a function because the node type it is made for (ComposeUiNode) is internal to compose-ui.
package p0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

fun k2_2(composer: Composer): Any = SkippableUpdater<Any>(composer)
