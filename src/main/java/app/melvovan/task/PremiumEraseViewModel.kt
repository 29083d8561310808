package app.melvovan.task

import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** Collects the settings flow (loadPremiumState) into the home state: each premium flag becomes its isProUser. */
class PremiumEraseViewModel(
    private val model: ComposeModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isPremium: Boolean) {
        // Mask 0x1EF keeps every field but isProUser.
        model.uiState.update { HomeUiState.copy(it, null, null, null, null, isPremium, false, 0L, 0L, null, 0x1EF) }
    }
}
