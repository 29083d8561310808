// Stands in for the Vungle SDK's com.vungle.ads.internal.AdInternal (Vungle is not served): the ad's state.
package com.vungle.ads.internal

class AdInternal {
    var adState: g_2 = g_2.NEW
}
