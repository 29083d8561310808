// Stands in for functions.Function0, Kotlin's Function0 under the renamed package, as the app names it without its type argument.
package functions

typealias Function0 = () -> Any?
