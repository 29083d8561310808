package util

import android.app.Activity
import android.content.Context
import app.typed.getActivity
import timber.log.Timber

object ViewUtils {
    /** The activity the context belongs to (throws for a context of none). */
    @JvmStatic
    fun findActivity(context: Context): Activity = context.getActivity()

    /** Runs the block on the target; a failure (a window already gone, say) is logged, not thrown. */
    @JvmStatic
    fun <T> safeRun(target: T, block: T.() -> Unit) {
        try {
            target.block()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
