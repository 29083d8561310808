// Stands in for debug.Failures, an R8 outline of kotlin.jvm.internal.Intrinsics.checkNotNull under a renamed class: report fails on a missing value.
package debug

object Failures {
    @JvmStatic
    fun report(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
