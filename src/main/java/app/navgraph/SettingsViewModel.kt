package app.navgraph

import androidx.lifecycle.ViewModel
import app.bitmap.BillingClient

/** The settings screen's view model as the registry (app.di.settingsViewModel) builds it. */
class SettingsViewModel(val billingClient: BillingClient) : ViewModel()
