package sharing

/** Whether the share-the-app popup has been shown in this process; it shows at most once a run. */
object SharingPopupState {
    @JvmField
    var shown = false
}
