package onboarding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ixvelio.app.remove.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The result page's view of its state: the result (or, while held, the demo picture), the subtitle and the save. */
class SuperEraseResultListener(
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = ViewModelProvider(fragment)[SuperEraseResultViewModel::class.java]
        val view = fragment.requireView()
        val after = view.findViewById<ImageView>(R.id.img_after)
        val before = view.findViewById<ImageView>(R.id.img_before)
        val subtitle = view.findViewById<TextView>(R.id.result_subtitle)
        val save = view.findViewById<TextView>(R.id.save)
        model.uiState.collect { state ->
            before.setImageBitmap(state.before)
            after.setImageBitmap(state.after)
            // Until the result is in, the demo picture stays up.
            before.visibility = if (state.showBefore || state.after == null) View.VISIBLE else View.INVISIBLE
            subtitle.setText(
                when {
                    state.failed -> R.string.super_erase_demo_failed
                    state.after == null -> R.string.super_erase_demo_loading
                    else -> R.string.super_erase_demo_result
                }
            )
            save.isEnabled = state.after != null
            if (state.saved != null) save.setText(R.string.super_erase_demo_saved)
        }
    }
}
