package textmenu

import androidx.annotation.StringRes
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder
import ixvelio.app.remove.R

/** The text tool's tabs of style presets. */
data class TextMenu(val tabs: List<TextMenuTab>)

/** One tab of the text menu: its title, its presets and an id for analytics. */
data class TextMenuTab(@StringRes val title: Int, val styles: List<TextStyleBuilder>, val id: String)

object TextMenuDefaults {
    /** The plain preset first: the default text style. */
    val defaultTab = TextMenuTab(R.string.editor_tool_text_tab_title_default, listOf(TextStyleBuilder("text_default")), "Default")
}
