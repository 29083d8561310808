// Stands in for the AdColony mediation adapter's load callback (the SDK is not served).
package callbacks

import com.google.android.gms.ads.AdError

interface Callback {
    fun onAdLoadFailed(error: AdError)
}
