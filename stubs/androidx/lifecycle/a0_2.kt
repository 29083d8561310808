// Stands in for androidx.lifecycle.a0_2, R8's name for androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle

typealias a0_2 = LifecycleOwner
