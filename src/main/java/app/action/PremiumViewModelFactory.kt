package app.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bitmap.BitmapUtils
import app.network.ApiCall
import org.koin.core.context.GlobalContext
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.repository.SubscriptionRepository

/**
 * Builds the screens' PremiumViewModel on the app's bitmap helper and context; every screen shares
 * one billing repository (the registry's single), so the app holds one billing connection.
 */
object PremiumViewModelFactory : ViewModelProvider.Factory {
    val repository: SubscriptionRepository
        get() = GlobalContext.get().get()

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PremiumViewModel(BitmapUtils, repository, IxveLioApplication.getContext(), ApiCall()) as T
}
