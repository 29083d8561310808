package history

/** What a step of the layer editor's history did to its layer. */
enum class LayerAction { ADD, REMOVE, UPDATE, LOCK_UNLOCK, VISIBILITY }
