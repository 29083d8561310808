package preview

import app.editor.preview.EditorViewModel
import app.editor.preview.ReloadFiltersCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The filters tab's first visit, launched as a coroutine block: loads the editor's filters. */
class LoadFiltersTask(
    private val viewModel: EditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { ReloadFiltersCoroutine(viewModel)() }.startCoroutineUninterceptedOrReturn(completion)
}
