package rr

import auth.AnalyticsTracker

/** The cached results of the backend service. */
class ReviewTracker(val analyticsTracker: AnalyticsTracker)
