package ixvelio.app.remove.melvovan.screen.editor.common

import ixvelio.app.remove.melvovan.data.template.Text

/** The text a text layer shows. */
data class TextItem(val content: String)

/** A template's text as the editor's text item; a text without content shows nothing. */
fun Text.toTextItem(): TextItem = TextItem(content.orEmpty())
