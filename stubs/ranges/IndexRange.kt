// Stands in for ranges.IndexRange, kotlin's IntRange under R8's name.
package ranges

typealias IndexRange = IntRange
