package app.premium2

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref

// Keeps re-acquiring the list's scroll with PreventUserInput priority.
suspend fun preventUserInput(listState: LazyListState): Nothing {
    // This never returns normally. It ends only when an exception such as cancellation escapes
    // scroll().
    while (true) {
        val ref = Ref.FloatRef()
        listState.scroll(MutatePriority.PreventUserInput, PlanLoadingCoroutine(ref))
    }
}
