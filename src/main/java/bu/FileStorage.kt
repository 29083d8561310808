package bu

import auth.AnalyticsTracker

/** The files the backend service writes. */
class FileStorage(val analyticsTracker: AnalyticsTracker)
