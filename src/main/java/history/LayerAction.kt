package history

/** What a step of the layer editor's history did to its layer. */
// The history's undo and redo branch on the order of these values.
enum class LayerAction { ADD, REMOVE, UPDATE, TRANSFORM, VISIBILITY, LOCK_UNLOCK, SHADOW, OUTLINE, ADJUST, AUTO_LIGHT }
