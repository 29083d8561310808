package app.action

import app.save.ErrorState

/**
 * Lets either error handler be passed wherever an ErrorState function is expected.
 */
class ErrorActionRef(
    private val `receiver`: BaseActivity,
    private val `arity`: Int
) : (ErrorState) -> Unit {
    override fun invoke(args: ErrorState) {
        // 0 refers to handleMessageErrorSubAction, any other value to handleMessageErrorAction
        if (arity == 0) {
            `receiver`.handleMessageErrorSubAction(args)
        } else {
            `receiver`.handleMessageErrorAction(args)
        }
    }
}
