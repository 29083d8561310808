// Stands in for the Vungle SDK's com.vungle.ads.BaseAd (Vungle is not served): the ad that j1_2 holds under R8's name.
package com.vungle.ads

typealias BaseAd = j1_2
