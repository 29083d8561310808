package ot

/** What the video compare view shows: the original alone, or both sides of the split. */
enum class CompareMode {
    ORIGIN,
    COMPARE
}
