package app.typed

/** A range of positions, start to end. */
data class TypedRange(val start: Int, val end: Int)

/** The bounds a TypedRange maps to. */
data class TypedBounds(val start: Int, val end: Int)
