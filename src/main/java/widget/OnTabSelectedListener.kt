package widget

/** Told the position of the tab picked in the editor preview's tab row. */
fun interface OnTabSelectedListener {
    fun onTabSelected(position: Int)
}
