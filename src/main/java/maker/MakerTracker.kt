package maker

/** Remembers the last list position the maker scrolled to for its actions (-1 before any). */
class MakerTracker {
    var scrolledTo: Int = -1
}
