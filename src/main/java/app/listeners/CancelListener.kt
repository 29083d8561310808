package app.listeners

/** What an editor's bottom bar reports: its cancel (back) button and its done button. */
interface CancelListener {
    fun onCancelClick()

    fun onDoneClick()
}
