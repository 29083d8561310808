package ixvelio.app.remove.screen.photoeditor.navigation

/** Told by the editor's bottom navigation which tool was tapped. */
interface OnToolSelectedListener {
    fun onToolSelected(tool: EditorTool)
}
