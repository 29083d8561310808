// Stands in for reactive.RxFunction, RxJava's io.reactivex.functions.Function under R8's name (RxJava is not on the class path): maps one value to another.
package reactive

interface RxFunction<T, R> {
    @Throws(Exception::class)
    fun apply(t: T): R
}
