package app.collect

import app.action.BaseActivity
import feature.DismissRequest
import feature.FeatureEvent
import kotlinx.coroutines.flow.FlowCollector
import outcome.AdOutcome
import outcome.OutcomeEvent

/**
 * Hands a screen's view-model events to its handlers (kind 2, ObserveStateJob): outcomes (to the
 * shared handling, then the screen's own onSomeEventHook), tool
 * requests, ad results and dismiss requests; anything else is ignored.
 */
class AdModule(private val activity: BaseActivity, private val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is OutcomeEvent -> {
                activity.handleEvent(value)
                activity.onSomeEventHook(value)
            }
            is FeatureEvent -> activity.handleUiEvent(value)
            is AdOutcome -> activity.handleAdEvent(value)
            is DismissRequest -> activity.handleNavigationEvent(value)
        }
    }
}
