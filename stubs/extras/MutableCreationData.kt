// Stands in for androidx.lifecycle's MutableCreationExtras under R8's name; its map hands on to set.
package extras

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

typealias MutableCreationData = MutableCreationExtras

val MutableCreationExtras.map: CreationDataMap
    get() = CreationDataMap(this)

class CreationDataMap(private val extras: MutableCreationExtras) {
    fun <T> put(key: CreationExtras.Key<T>, value: T) = extras.set(key, value)
}
