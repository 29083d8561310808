// Stands in for androidx.lifecycle.ViewModel under R8's name; b() is its clear(), handed on through a store that clears it.
package androidx.lifecycle

typealias k1_2 = ViewModel

fun ViewModel.b() {
    ViewModelStore().apply { put("cleared", this@b) }.clear()
}
