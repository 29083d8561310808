package callback

/** Runs the wrapped action when called (kind 19: the editor's deferred tool switch after the menu resize). */
class WrappedCallback(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as Function0<*>).invoke()
        }
    }
}
