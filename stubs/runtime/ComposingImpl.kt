// Stands in for runtime.ComposingImpl, Compose's ComposerImpl under a renamed package, bound to the public Composer (the
// real composer is one); its renamed members (skipping(), startGroup, endGroup(isNode)) hand on to Composer's own.
package runtime

import androidx.compose.runtime.Composer

typealias ComposingImpl = Composer

fun Composer.skipping(): Boolean = skipping

fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** end(isNode): endNode for a node, else endReplaceableGroup. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
