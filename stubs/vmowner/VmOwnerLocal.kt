// Stands in for vmowner.VmOwnerLocal, lifecycle-viewmodel-compose's LocalViewModelStoreOwner, read with an explicit
// composer.
package vmowner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object VmOwnerLocal {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun current(composer: Composer): ViewModelStoreOwner? {
        var owner: ViewModelStoreOwner? = null
        val call: @Composable () -> Unit = { owner = LocalViewModelStoreOwner.current }
        (call as Any as (Composer, Int) -> Unit).invoke(composer, 0)
        return owner
    }
}
