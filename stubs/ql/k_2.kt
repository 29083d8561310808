// Stands in for ql.k_2, Kotlin's Function1 under R8's name.
package ql

typealias k_2<P1, R> = kotlin.Function1<P1, R>
