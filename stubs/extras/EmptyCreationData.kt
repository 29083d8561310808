// Stands in for androidx.lifecycle's CreationExtras.Empty under R8's name: INSTANCE is the real object.
package extras

object EmptyCreationData {
    @JvmField
    val INSTANCE: androidx.lifecycle.viewmodel.CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
