package app.onboarding

import android.content.Context
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import auth.AnalyticsTracker
import ixvelio.app.remove.repository.SubscriptionRepository
import app.ads.AdsManager
import app.bitmap.BillingClient
import app.bitmap.ExportHelper

/** The onboarding flow's view model as the registry builds it (its members come with the launcher). */
class OnboardingViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: AnalyticsTracker,
    val exportHelper: ExportHelper,
    val adsManager: AdsManager,
    val billingClient: BillingClient
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call)
