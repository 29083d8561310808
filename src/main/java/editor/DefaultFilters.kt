package editor

import effect.FilterType
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem
import ixvelio.app.remove.screen.photoeditor.filter.FilterTab

/** The filter menu's fixed entries: the untouched original and the first tab. */
object DefaultFilters {
    val original = FilterItem(
        title = "Original",
        titleId = R.string.editor_tool_filter_original,
        type = FilterType.NONE,
        value = 0F
    )

    val mainTab = FilterTab(title = R.string.editor_tool_filter_tab_main, id = "Main", filters = listOf(original))
}
