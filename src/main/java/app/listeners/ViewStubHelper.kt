package app.listeners

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import ixvelio.app.remove.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A message kept in a ViewStub: inflated and bound the first time it is shown, then shown and
 * hidden by sliding in from [uiState]'s edge; [binding] keeps what toBind returned. With [provideCloseButton] its btnClose calls
 * [onClickCloseButton]; when [cancellable] a tap on it hides it; with [autoDismiss] (ms) it hides
 * itself after that long, in [scope].
 */
class ViewStubHelper(
    private val viewStub: ViewStub,
    private val toBind: (View) -> Any?,
    private val uiState: EditorUiStateHelper,
    private val provideCloseButton: Boolean,
    private val onClickCloseButton: (() -> Unit)? = null,
    private val scope: CoroutineScope? = null,
    private val cancellable: Boolean = false,
    private val autoDismiss: Long? = null
) {
    private var view: View? = null
    private var dismissJob: Job? = null

    /** The stub's parent, where the message is shown. */
    val container: ViewGroup = viewStub.parent as ViewGroup

    /** The inflated message, null until first shown. */
    val contentView: View? get() = view

    /** What toBind made of the inflated message (its view binding), null until first shown. */
    var binding: Any? = null
        private set

    fun show(visible: Boolean) {
        val v = view ?: if (visible) inflate() else return
        dismissJob?.cancel()
        if (visible) {
            v.visibility = View.VISIBLE
            val edge = if (uiState == EditorUiStateHelper.TOP) -1 else 1
            v.translationY = edge * v.height.toFloat()
            v.animate().translationY(0f).start()
            if (autoDismiss != null && scope != null) {
                dismissJob = scope.launch {
                    delay(autoDismiss)
                    show(false)
                }
            }
        } else {
            v.animate().cancel()
            v.visibility = View.GONE
        }
    }

    private fun inflate(): View {
        val v = viewStub.inflate()
        view = v
        if (cancellable) v.setOnClickListener { show(false) }
        if (provideCloseButton) v.findViewById<View>(R.id.btnClose)?.setOnClickListener { onClickCloseButton?.invoke() }
        binding = toBind(v)
        return v
    }
}
