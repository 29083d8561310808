// Stands in for app.scroll.PageRequest, the positional threshold's function type (Kotlin's Function1: the distance to the next anchor in, the threshold out).
package app.scroll

typealias PageRequest = (Any?) -> Any?
