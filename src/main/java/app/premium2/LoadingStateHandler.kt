/*
 * Maps a loading flag to ShowLoading or HideLoading and emits it on the view model's loadingState
 * flow. The call suspends for as long as that emit does.
 */
package app.premium2

import app.premium2.PurchaseResult as LoadingEvent
import app.premium2.SubscriptionViewModel as PremiumEraseViewModel

class LoadingStateHandler(private val viewModel: PremiumEraseViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        val sharedFlow = viewModel.loadingState
        if (isLoading) {
            sharedFlow.emit(LoadingEvent.ShowLoading)
        } else {
            sharedFlow.emit(LoadingEvent.HideLoading)
        }
    }
}
