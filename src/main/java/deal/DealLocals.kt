package deal

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The limited-deal content's composition locals: the tracker its taps are logged with. */
object DealLocals {
    @JvmField
    val tracker: ProvidableCompositionLocal<DealTracker> = staticCompositionLocalOf { DealTracker() }
}
