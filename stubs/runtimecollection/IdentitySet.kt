// Stands in for runtimecollection.IdentitySet, the Compose runtime's IdentityArraySet (absent from runtime 1.7.6):
// its values array, of which only the first size slots are in use.
package runtimecollection

class IdentitySet {
    @JvmField
    var values: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size: Int = 0
}
