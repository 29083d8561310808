// Stands in for com.vungle.ads.internal.presenter.c_2, the Vungle SDK's AdPlayCallback under R8's name (Vungle is not served).
package com.vungle.ads.internal.presenter

import com.vungle.ads.w2_2

interface c_2 {
    fun onAdStart(referrer: String?)
    fun onAdImpression(referrer: String?)
    fun onAdEnd(referrer: String?)
    fun onAdClick(referrer: String?)
    fun onAdLeftApplication(referrer: String?)
    fun onFailure(error: w2_2)
    fun onAdRewarded(referrer: String?)
}
