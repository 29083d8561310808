package app.dialog

/** Told which tier the user picked in TierSelectDialog. */
interface TierSelectListener {
    fun onStandardSelected()
    fun onProSelected()
}
