// Stands in for vmdefaults.VmDefaults, Koin compose's defaultExtras: the owner's default creation extras, or none.
package vmdefaults

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object VmDefaults {
    @JvmStatic
    fun extras(owner: ViewModelStoreOwner, @Suppress("UNUSED_PARAMETER") composer: Composer): CreationExtras =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
