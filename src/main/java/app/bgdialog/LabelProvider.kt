package app.bgdialog

/** Gives the text a label shows (DisplayText). */
interface LabelProvider {
    fun getDisplayText(): String
}
