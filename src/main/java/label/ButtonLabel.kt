package label

/** The text of one popup button. */
class ButtonLabel(val text: String)
