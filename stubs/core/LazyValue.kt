// Stands in for core.LazyValue, kotlin's Lazy under R8's name (its value type erased, as R8 leaves it).
package core

typealias LazyValue = Lazy<*>
