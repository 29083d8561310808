package removebg.processing

import app.state.UiState
import outcome.AdOutcome

/** The cut-out is done and handed on; the screen stays as it is. */
object Processing : UiState()

/** The removal is running; [progress] is its share done, 0 to 100. */
class Loading(val progress: Int) : UiState()

/** The removal ended without a cut-out. */
object ErrorProcessing : UiState()

/** Nothing is being removed. */
object Idle : UiState()

/** The removal failed in a way that trying the same picture again may mend. */
class RemoveBackgroundError : AdOutcome()
