// Stands in for the Vungle SDK's com.vungle.ads.BaseAdListener (Vungle is not served): the events a full-screen ad hands to the app.
package com.vungle.ads

interface BaseAdListener {
    fun onAdStart(baseAd: j1_2)
    fun onAdImpression(baseAd: j1_2)
    fun onAdEnd(baseAd: j1_2)
    fun onAdClicked(baseAd: j1_2)
    fun onAdLeftApplication(baseAd: j1_2)
    fun onAdFailedToPlay(baseAd: j1_2, adError: w2_2)
}
