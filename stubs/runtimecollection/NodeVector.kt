// Stands in for runtimecollection.NodeVector, the Compose runtime's MutableVector of Modifier.Node under R8's name;
// NodeVector(array) is its constructor over an empty array (size 0).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtimecollection

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

typealias NodeVector = MutableVector<Modifier.Node>

fun NodeVector(content: Array<Modifier.Node?>): MutableVector<Modifier.Node> = MutableVector(content, 0)
