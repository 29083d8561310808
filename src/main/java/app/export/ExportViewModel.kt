package app.export

import android.content.Context
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import auth.AnalyticsTracker
import ixvelio.app.remove.repository.SubscriptionRepository

/** A screen's view model on the shared four (bitmap helper, billing repository, context, backend service). */
class ExportViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: AnalyticsTracker
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call)
