package app.editor.suggest

/** Runs after the popup's ad; kind 1 follows the free save's app-open ad. */
class SuggestPopupCallback(private val popup: SuggestPopupDialog, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(adFinished: Boolean) {
        // The free save goes on whether or not an ad was shown.
        if (kind == 1) popup.viewModel.saveFree()
    }
}
