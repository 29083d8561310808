package enhance

import common.EnhanceEventBase
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import kotlinx.coroutines.flow.FlowCollector

/** Hands the view model's face events to the screen; other events are left to the base screen. */
class EnhanceEventHandler(val activity: EnhanceImageActivity, val completion: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is EnhanceEventBase) activity.onEvent(value)
    }
}
