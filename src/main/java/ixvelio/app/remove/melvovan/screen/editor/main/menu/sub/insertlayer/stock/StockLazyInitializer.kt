package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import ixvelio.app.remove.melvovan.screen.home.list.HomeListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * R8's merged body of a Koin `by viewModel()` lazy: [fragment]'s view model from Koin, kept in the
 * store of the owner that [ownerProducer] gives; kind 6 is the template list's HomeListViewModel.
 */
class StockLazyInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        fragment.getViewModel<HomeListViewModel>(ownerProducer = { ownerProducer() as ViewModelStoreOwner })
}
