package ixvelio.app.remove.screen.photoeditor.text.input

/** The text colours offered under the text field, as "#RRGGBB". */
fun generateColors(): List<String> = listOf(
    "#000000", "#FFFFFF", "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3",
    "#00BCD4", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548", "#9E9E9E",
)
