/*
 * The index argument is accepted but never stored, so FIRST and SECOND behave identically.
 */
package app.editor.preview

// Callback that does nothing
class UnitAction(index: Int) : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val FIRST: UnitAction = UnitAction(0)

        @JvmField
        val SECOND: UnitAction = UnitAction(1)
    }
}
