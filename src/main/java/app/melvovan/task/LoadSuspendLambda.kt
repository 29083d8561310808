/*
 * Collects settings changes into a PremiumEraseViewModel collector, skipping repeated values;
 * collectLatest cancels unfinished handling whenever a newer value arrives.
 */
package app.melvovan.task

import app.imageutil.AppPrefs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun loadPremiumState(premiumViewModel: ComposeModel) {
    val premiumFlow = AppPrefs.createSettingsFlow().distinctUntilChanged()
    val collector = PremiumEraseViewModel(premiumViewModel, null)
    premiumFlow.collectLatest(collector)
}
