// Stands in for util.Failures, an R8 outline of kotlin.jvm.internal.Intrinsics.checkNotNull under a renamed class: fail throws on a missing value.
package util

object Failures {
    @JvmStatic
    fun fail(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
