package ixvelio.app.remove.screen.photoeditor.navigation

/**
 * The photo editor's tools in bottom-navigation order. Callers branch on the ordinal, so keep the
 * order. id keys the tool's Epoxy model.
 */
enum class EditorTool(val id: String) {
    FILTER("filter"),
    CROP("crop"),
    ADJUST("adjust"),
    STICKERS("stickers"),
    TEXT("text"),
}
