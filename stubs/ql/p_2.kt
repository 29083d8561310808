// Stands in for ql.p_2, Kotlin's Function4 under R8's name; d is its invoke.
package ql

typealias p_2<P1, P2, P3, P4, R> = kotlin.Function4<P1, P2, P3, P4, R>

/** invoke, for a function held without its types */
@Suppress("UNCHECKED_CAST")
fun kotlin.Function4<*, *, *, *, *>.d(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? =
    (this as kotlin.Function4<Any?, Any?, Any?, Any?, Any?>).invoke(first, second, third, fourth)
