// Stands in for the AdColony SDK's holder of the application context (the SDK is not served); nothing sets it until the SDK is configured.
package appstate

import android.content.Context

object AppContextHolder {
    @JvmStatic
    var context: Context? = null
}
