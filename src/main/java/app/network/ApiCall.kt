package app.network

import auth.AnalyticsTracker
import ixvelio.app.remove.IxveLioApplication

/** The backend call handle a view model is built with outside the registry: the backend service built at base_endpoint. */
class ApiCall : AnalyticsTracker by AnalyticsTracker.create(IxveLioApplication.getContext())
