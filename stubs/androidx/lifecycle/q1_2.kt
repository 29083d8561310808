// Stands in for androidx.lifecycle.q1_2, R8's name for androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle

typealias q1_2 = ViewModelStoreOwner
