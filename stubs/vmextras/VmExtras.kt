// Stands in for vmextras.VmExtras, the renamed androidx.lifecycle.viewmodel.CreationExtras.
package vmextras

typealias VmExtras = androidx.lifecycle.viewmodel.CreationExtras
