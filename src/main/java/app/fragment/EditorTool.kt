package app.fragment

/** A screen part that can set its host's title and show or hide the upload state with it. */
interface EditorTool {
    fun setToolbarTitle(withTitle: String, withUpload: Boolean)
}
