// Stands in for ql.n_2, Kotlin's Function2 under R8's name.
package ql

typealias n_2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
