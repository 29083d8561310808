package maker

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The passport maker's composition locals: its tracker (a fresh one where none is provided). */
object MakerLocals {
    @JvmField
    val tracker: ProvidableCompositionLocal<MakerTracker> = staticCompositionLocalOf { MakerTracker() }
}
