package app.bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Base of the editor's erase states (UnInitializer, EmptyState, ScannedMask, RemovedState): a
 * field of this type holds one of them, and each compares by its own equals.
 */
abstract class UiHelpers {
    companion object {
        /** The app's Java name for bundleOf: a Bundle holding the pairs. */
        @JvmStatic
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
    }
}
