// Stands in for MediationInterstitialListener.onAdFailedToLoad(adapter, AdError), which play-services-ads after 19.0.1 holds; hands on to the served 19.0.1 form with the error's code.
package com.google.android.gms.ads.mediation

import com.google.android.gms.ads.AdError

fun MediationInterstitialListener.onAdFailedToLoad(adapter: MediationInterstitialAdapter, error: AdError) =
    onAdFailedToLoad(adapter, error.code)
