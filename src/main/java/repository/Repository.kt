package repository

import com.google.gson.Gson
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.IpInfoModel
import okhttp3.OkHttpClient
import okhttp3.Request

/** The app backend's lookups that need no picture (R.string.base_endpoint). */
class Repository {
    /** The caller's IP info (its country); any failure is an Error, code 1600 as the app's network errors. */
    fun fetchCountry(): CustomResult<IpInfoModel> = try {
        val url = IxveLioApplication.getContext().getString(R.string.base_endpoint) + "api/ip-info"
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            if (!it.isSuccessful) throw java.io.IOException("HTTP " + it.code)
            CustomResult.Success(Gson().fromJson(it.body?.string(), IpInfoModel::class.java))
        }
    } catch (e: Exception) {
        CustomResult.Error(1600, e)
    }
}
