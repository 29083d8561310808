package app.action

import app.state.LoadingState
import hs.LoadingHidden
import hs.LoadingShown
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The view model's work in progress as the screen's loading indicator: a busy state shows the
 * loading dialog and a finished one closes it.
 */
val PremiumViewModel.uiStateReadOnly: Flow<hs.LoadingState>
    get() = uiState.mapNotNull { state -> (state as? LoadingState)?.let { if (it.loading) LoadingShown(false) else LoadingHidden } }

/** While the screen is started (LifecycleCollector), the loading indicator follows the view model. */
suspend fun collectWhileStarted(activity: BaseActivity) = CollectErrorJob(activity).run()
