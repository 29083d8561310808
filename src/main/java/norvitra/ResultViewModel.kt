package norvitra

import app.action.PremiumViewModel
import app.action.PremiumViewModelFactory
import app.bitmap.BitmapUtils
import app.network.ApiCall
import android.content.Context
import auth.AnalyticsTracker
import ixvelio.app.remove.repository.SubscriptionRepository
import ixvelio.app.remove.IxveLioApplication
import android.graphics.Bitmap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** The passport editor's view model: the states it saved, and the save's progress and outcome. */
class ResultViewModel(
    bitmapHandler: BitmapUtils = BitmapUtils,
    subscriptionRepository: SubscriptionRepository = PremiumViewModelFactory.repository,
    context: Context = IxveLioApplication.getContext(),
    call: AnalyticsTracker = ApiCall()
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {
    /** Every state saved in this session; the back check leaves without asking for any of them. */
    val savedStates = mutableListOf<EditorState>()

    private val _closeEvents = Channel<Unit>()
    val closeEvents = _closeEvents.receiveAsFlow()

    /** True while a save runs. */
    val saveState = MutableStateFlow(false)

    private val _errors = Channel<Throwable>()
    val errors = _errors.receiveAsFlow()

    /** Records [state] as saved, then hands it to the screen as an event (the editor's collector opens home). */
    suspend fun save(state: EditorState) {
        saveState.value = true
        savedStates.add(state)
        saveState.value = false
        sendEvent(state)
    }

    /** The picked backdrop's and cloth's pictures; null until picked, or for an item without a url. */
    val bitmapFlow = MutableStateFlow<Bitmap?>(null)
    val clothFlow = MutableStateFlow<Bitmap?>(null)

    /** The running loads; a newer pick cancels the older one first. */
    var backdropJob: Job? = null
    var clothJob: Job? = null

    val imageLoader = ItemImageLoader(IxveLioApplication.getContext())
}

