package repository

import app.ui.coroutine.DataLoader
import app.ui.coroutine.FetchSuspendLambda
import auth.AnalyticsTracker
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.IpInfoModel

/** The app backend's lookups that need no picture (R.string.base_endpoint). */
class Repository {
    /** The caller's IP info (its country); any failure is an Error, code 1600 as the app's network errors. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCountry(): CustomResult<IpInfoModel> = try {
        val loader = DataLoader(AnalyticsTracker.create(IxveLioApplication.getContext()))
        CustomResult.Success((FetchSuspendLambda(loader, null) as suspend () -> IpInfoModel)())
    } catch (e: Exception) {
        CustomResult.Error(1600, e)
    }
}
