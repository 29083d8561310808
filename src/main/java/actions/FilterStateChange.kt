package actions

import editor.EditorSnapshot
import ixvelio.app.remove.screen.photoeditor.filter.MenuFilterState

/** The filter menu's state applied to the editor. */
data class FilterStateChange(val value: MenuFilterState) : EditorSnapshot(null)
