package text

/** Told by the text menu which text to place. */
interface TextListener {
    fun onTextAdded(text: String)
}
