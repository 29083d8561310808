// Stands in for androidx.lifecycle.ViewModelStoreOwner under R8's name.
package androidx.lifecycle

typealias q1_2 = ViewModelStoreOwner
