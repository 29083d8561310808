// Stands in for androidx.lifecycle's CreationExtras under R8's name.
package extras

typealias CreationData = androidx.lifecycle.viewmodel.CreationExtras
