package norvitra.saveoptions

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import auth.AnalyticsTracker
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A screen's view model on the shared four (bitmap helper, billing repository, context, backend
 * service); the passport save options sheet keeps its state here, shared with the screen that
 * shows the sheet.
 */
class EraseViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: AnalyticsTracker
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {
    /** The save options: the format, the picked option and what Continue saves. */
    val state = MutableStateFlow(SaveOptionsState())

    /** Continue: the options as they stand go to the screen (events), which saves with them. */
    fun onContinueClick() {
        viewModelScope.launch { sendEvent(state.value) }
    }
}
