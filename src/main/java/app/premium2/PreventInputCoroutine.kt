package app.premium2

import androidx.compose.foundation.MutatePriority

// Keeps re-acquiring the list's scroll with PreventUserInput priority.
suspend fun preventUserInput(listState: z.h0_2): Nothing {
    // This never returns normally. It ends only when an exception such as cancellation escapes
    // e().
    while (true) {
        val ref = kotlin.jvm.internal.z_2()
        listState.e(MutatePriority.PreventUserInput, InputLockBlock(ref, null))
    }
}
