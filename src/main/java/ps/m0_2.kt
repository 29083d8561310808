package ps

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The view model behind the limited deal (R8's name): its [state] holds the deal on offer; dismissing drops it. */
class m0_2 : ViewModel() {
    val state = MutableStateFlow(b0_2(null))

    fun dismissLimitedDeal() {
        state.value = b0_2(null)
    }
}
