package makerui

import runtime.StateBox

/** The passport maker's views. */
object MakerViews {
    /** Writes a shown/hidden flag into the state the maker's cards read. */
    fun setFlag(state: StateBox, flag: Boolean) {
        state.value = flag
    }
}
