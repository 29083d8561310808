/*
 * Saves a country code from an IP lookup into app preferences under "COUNTRY_CODE". The lookup
 * runs only when no non-empty code is stored, so each invocation fetches again until a fetch
 * succeeds.
 */
package app.premium2

import tg.AppContext.preferences as appPreferences
import kotlinx.coroutines.CoroutineScope
import app.imageutil.AppPrefs.getStringPref
import app.imageutil.AppPrefs.putString as setStringPref
import repository.Repository
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.IpInfoModel
import util.collectOnIo

/** Stores the country code from the IP lookup unless one is already saved. */
class CountryDetector(private val repository: Repository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (getStringPref(appPreferences(), "COUNTRY_CODE").isNullOrEmpty()) {
            val result = collectOnIo(FetchCountryInfo(repository))
            // A result that is not Success, or a Success with a null or empty country, leaves the
            // preference untouched, so the next invocation tries again.
            val customResult = if (result is CustomResult.Success<*>) result else null
            val country: String? = (customResult?.data as IpInfoModel?)?.country
            val value = if (country != null && country.length > 0) country else null
            if (value != null) {
                setStringPref(appPreferences(), "COUNTRY_CODE", value)
            }
        }
    }
}
