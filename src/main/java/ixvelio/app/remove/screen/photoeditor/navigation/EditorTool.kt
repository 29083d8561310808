package ixvelio.app.remove.screen.photoeditor.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ixvelio.app.remove.R

/**
 * The photo editor's tools in bottom-navigation order. Callers branch on the ordinal, so keep the
 * order. id keys the tool's Epoxy model; title and icon are what its navigation item shows.
 */
enum class EditorTool(val id: String, @JvmField @StringRes val title: Int, @JvmField @DrawableRes val icon: Int = R.drawable.ic_tool_placeholder) {
    FILTER("filter", R.string.editor_tool_filter),
    CROP("crop", R.string.editor_tool_crop),
    ADJUST("adjust", R.string.editor_tool_adjust),
    STICKERS("stickers", R.string.editor_tool_stickers),
    TEXT("text", R.string.editor_tool_text),
}
