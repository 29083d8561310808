package app.network

import auth.AnalyticsTracker

/** The backend call handle a view model is built with (the requests themselves go through AppUtils). */
class ApiCall : AnalyticsTracker
