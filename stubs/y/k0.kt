// Stands in for y.k0, foundation-layout 1.6's FlowResult (absent from the served 1.7.6) under R8's name: c holds the measured lines.
package y

import androidx.compose.runtime.collection.MutableVector

class k0(val c: MutableVector<a1_2>)
