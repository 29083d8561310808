package app.dispatch4

/** A node that reads composition locals: kind 0 reads one through [androidx.compose.ui.node.currentValueOf]. */
typealias LocalReaderNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
