// Stands in for functions.SingleArgFunction, Kotlin's Function1 under the renamed package, as the app names it without its type arguments.
package functions

typealias SingleArgFunction = (Any?) -> Any?
