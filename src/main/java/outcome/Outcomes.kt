package outcome

/**
 * The error kinds BaseActivity's error dialog knows, in the order its when-mapping reads them:
 * no connection, an unknown (API) error, and a server outage.
 */
enum class ErrorKind { NETWORK, API, SERVER_OUTAGE }

/** What a screen's view model reports back; BaseActivity.handleEvent shows or ignores it. */
open class OutcomeEvent

/** A failed request: the error dialog shows the kind's title and the message (or the kind's own). */
open class ErrorOutcome(@JvmField val kind: ErrorKind, @JvmField val message: String?) : OutcomeEvent()

/** A message sheet with its title, message and icon resources (each may be missing). */
class DialogOutcome(val titleRes: Int?, val messageRes: Int?, val iconRes: Int?) : OutcomeEvent()

/** Closes the dialogs the screen keeps open. */
object DismissOutcome : OutcomeEvent()

/** Ends the screen (BaseActivity.onSomeEventHook). */
object FinishOutcome : OutcomeEvent()

/** An ad's outcome (BaseActivity.handleAdEvent). */
open class AdOutcome
