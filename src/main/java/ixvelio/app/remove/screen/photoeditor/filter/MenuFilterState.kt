package ixvelio.app.remove.screen.photoeditor.filter

/** The filter menu's state: the chosen filter and the value it was left at. */
data class MenuFilterState(val filter: FilterItem, val value: Float)
