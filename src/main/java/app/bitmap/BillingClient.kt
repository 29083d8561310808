package app.bitmap

import auth.AnalyticsTracker
import pi.PurchaseConfig

/** The billing client the registry hands the onboarding and settings view models. */
class BillingClient(val analyticsTracker: AnalyticsTracker, val purchaseConfig: PurchaseConfig)
