// Stands in for app.scroll.StringsKt, the drag-to-target block's function type (Kotlin's suspend Function3 on the drag scope: anchors and target in).
package app.scroll

typealias StringsKt = suspend AnchorsChangeObserver.(AnchorsState, Any?) -> Unit
