package ixvelio.app.remove.norvitra.screen.editor.preview.adjust

/** What an item of the passport preview's adjust menu changes. */
enum class AdjustType { ROTATE, FLIP_VERTICAL, FLIP_HORIZONTAL, AUTO_LIGHT }
