package app.melvovan.task

import app.imageutil.AppPrefs

/**
 * Settings changes reach premiumViewModel only through the collector built here.
 */
suspend fun loadPremiumState(premiumViewModel: ComposeModel) {
    val premiumFlow = uj.b0_2.q(AppPrefs.createSettingsFlow())
    val collector = PremiumEraseViewModel(premiumViewModel, null)
    uj.b0_2.i(premiumFlow, collector)
}
