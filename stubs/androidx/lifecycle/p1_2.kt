// Stands in for androidx.lifecycle.ViewModelStore under R8's name; its map a hands on to the store's get and put.
package androidx.lifecycle

typealias p1_2 = ViewModelStore

val ViewModelStore.a: ViewModelStoreMap
    get() = ViewModelStoreMap(this)

class ViewModelStoreMap(private val store: ViewModelStore) {
    fun get(key: String): ViewModel? = store.get(key)

    /** The store clears the model it replaces itself, so none is handed back to be cleared again. */
    fun put(key: String, viewModel: ViewModel): ViewModel? {
        store.put(key, viewModel)
        return null
    }
}
