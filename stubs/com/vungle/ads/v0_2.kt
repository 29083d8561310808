// Stands in for com.vungle.ads.v0_2, the Vungle SDK's InterstitialAdListener under R8's name (Vungle is not served): the full-screen events plus load and load failure.
package com.vungle.ads

interface v0_2 : BaseAdListener {
    fun onAdLoaded(baseAd: j1_2)
    fun onAdFailedToLoad(baseAd: j1_2, adError: w2_2)
}
