package auth

/** The analytics tracker that view models and the subscription repository are handed. */
class AnalyticsTracker
