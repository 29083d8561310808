package editorstate

/** Where the remove-object screen's object scan stands (BatchViewModel.setState). */
sealed class ScanState

/** Nothing running, or a scan that found no object. */
object Idle : ScanState()

/** A scan is running: whether to block the screen, and the messages the loading view cycles through. */
data class Loading(val show: Boolean, val messages: List<Int>) : ScanState()

/** The last scan found objects to pick. */
object ObjectsFound : ScanState()
