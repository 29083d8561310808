package brush

/** What the finger on the pad is doing: nothing, one finger drawing, two fingers panning. */
enum class TouchMode { NONE, TOUCH, DRAG }
