// Stands in for gestures.DragAction, the drag block's function type (Kotlin's suspend Function2 on the drag scope: anchors in).
package gestures

typealias DragAction = suspend app.scroll.AnchorsChangeObserver.(app.scroll.AnchorsState) -> Unit
