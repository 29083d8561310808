// Stands in for runtime.NodeUpdater, Compose runtime's SkippableUpdater under a renamed package: its constructor,
// written as a function because the node type it is made for (ComposeUiNode) is internal to compose-ui.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

fun NodeUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)
