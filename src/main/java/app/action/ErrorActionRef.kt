package app.action

import outcome.OutcomeEvent as ErrorState

/**
 * Lets either error handler be passed wherever an ErrorState function is expected.
 */
class ErrorActionRef(
    private val `receiver`: BaseActivity,
    private val `arity`: Int
) : (ErrorState) -> Unit {
    override fun invoke(args: ErrorState) {
        // 0 refers to handleAdError, any other value to handleEvent
        if (arity == 0) {
            `receiver`.handleAdError(args)
        } else {
            `receiver`.handleEvent(args)
        }
    }
}
