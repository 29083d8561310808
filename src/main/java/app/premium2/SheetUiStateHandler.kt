package app.premium2

/** The premium sheet's state handler: closes the sheet once the subscription is pro. */
class SheetUiStateHandler(private val sheet: PremiumBottomSheetFragment) : suspend (UiState) -> Unit {
    override suspend fun invoke(state: UiState) {
        if (state.subscription?.isPro == true) sheet.dismiss()
    }
}
