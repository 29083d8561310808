// Stands in for app.scroll.MaxOffsetProvider, the velocity threshold's function type (Kotlin's Function0).
package app.scroll

typealias MaxOffsetProvider = () -> Any?
