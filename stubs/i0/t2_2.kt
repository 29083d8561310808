// Stands in for i0.t2_2, compose material's snackbar semantics block (an R8-merged lambda, kind 0). The app's call
// passes no snackbar key, so of the block's two settings only the polite live region is set, not the dismiss action.
package i0

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

class t2_2(val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Polite
    }
}
