// Stands in for vmextras.MutableVmExtras, the renamed androidx.lifecycle.viewmodel.MutableCreationExtras: made empty
// (R8's defaults constructor, its argument the defaults mask), its values written through values.put.
package vmextras

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

typealias MutableVmExtras = MutableCreationExtras

fun MutableVmExtras(@Suppress("UNUSED_PARAMETER") defaults: Int): MutableCreationExtras = MutableCreationExtras()

/** The extras' entries as the decompiled code writes them. */
class ExtrasValues(private val extras: MutableCreationExtras) {
    @Suppress("UNCHECKED_CAST")
    fun put(key: CreationExtras.Key<*>, value: Any?) {
        extras[key as CreationExtras.Key<Any?>] = value
    }
}

val MutableCreationExtras.values: ExtrasValues get() = ExtrasValues(this)
