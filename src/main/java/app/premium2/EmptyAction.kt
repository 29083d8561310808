/*
 * Callback that does nothing; the id is ignored, so both shared instances behave the same.
 */
package app.premium2

/** Callback that does nothing. */
class EmptyAction(id: Int) : () -> Unit {
    override operator fun invoke() {
    }

    companion object {
        @JvmField
        val NO_OP = EmptyAction(0)

        @JvmField
        val NO_OP_SECONDARY = EmptyAction(1)
    }
}
