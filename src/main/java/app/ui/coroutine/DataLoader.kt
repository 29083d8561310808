package app.ui.coroutine

import auth.AnalyticsTracker

/** Loads through the backend service: FetchSuspendLambda asks its tracker to fetch (the IP lookup). */
class DataLoader(@JvmField val tracker: AnalyticsTracker)
