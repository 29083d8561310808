package ixvelio.app.remove.screen.photoeditor.filter

/** Told by the filter menu which filter was chosen. */
interface FilterListener {
    fun onFilterSelected(item: FilterItem)
}
