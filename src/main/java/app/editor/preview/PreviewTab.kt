package app.editor.preview

import ixvelio.app.remove.R

/**
 * Tabs of the editor preview, in tab order: EditorMenuView shows the panel by ordinal (0 all tools,
 * 1 portrait tools, 2 filters, 3 templates). label is the tab's string resource.
 */
enum class PreviewTab(val label: Int) {
    TOOLS(R.string.editor_preview_tab_Tools),
    PORTRAIT(R.string.editor_preview_tab_Portrait),
    FILTERS(R.string.editor_preview_tab_Filters),
    TEMPLATES(R.string.editor_preview_tab_Templates),
}
