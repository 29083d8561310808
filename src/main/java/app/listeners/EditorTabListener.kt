package app.listeners

/** Told the index of the editor tab that was chosen (never negative). */
fun interface EditorTabListener {
    fun onTabSelected(position: Int)
}
