package pt

import android.content.Context
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import auth.AnalyticsTracker
import ixvelio.app.remove.repository.SubscriptionRepository
import app.bitmap.LogoRemoveDialog

/** A screen's view model on the shared four and the saved-results store. */
class SettingsViewModel(
    context: Context,
    call: AnalyticsTracker,
    bitmapHandler: BitmapUtils,
    val logoRemoveDialog: LogoRemoveDialog,
    subscriptionRepository: SubscriptionRepository
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call)
