package app.state

import outcome.ErrorKind
import outcome.ErrorOutcome

/** The kinds of a failed request: the error dialog's kinds (BaseActivity.showErrorDialog). */
typealias ErrorType = ErrorKind

/** Where a failed request came from; the view model passes it along with the error. */
interface ErrorContext

/**
 * A failure a view model reports on its actions flow. It is an ErrorOutcome, so
 * BaseActivity.handleEvent shows the error dialog for its kind and message.
 */
open class UiError(kind: ErrorKind, message: String?) : ErrorOutcome(kind, message)

class RequestError(kind: ErrorType, message: String?, val context: ErrorContext?) : UiError(kind, message)
class GenericError : UiError(ErrorKind.API, null)
class NetworkError : UiError(ErrorKind.NETWORK, null)
class ServerOutageError : UiError(ErrorKind.SERVER_OUTAGE, null)

/** A screen's state as its view model holds it. */
open class UiState {
    val isLoading: Boolean get() = (this as? LoadingState)?.loading == true
}

object InitialState : UiState()
object IdleState : UiState()

/** Work in progress (true) or done (false); INSTANCE is the busy state a job posts as it starts. */
class LoadingState(val loading: Boolean) : UiState() {
    companion object {
        @JvmField
        val INSTANCE = LoadingState(true)
    }
}

object SuccessState : UiState()
object FailureState : UiState()
