// Stands in for com.vungle.ads.j1_2, the Vungle SDK's full-screen ad under R8's name (Vungle is not served): its state, listener and metrics; it never plays.
package com.vungle.ads

import com.vungle.ads.internal.AdInternal

open class j1_2 {
    val adInternal = AdInternal()
    var adListener: BaseAdListener? = null
    val showToDisplayMetric = TimeIntervalMetric()
    val displayToClickMetric = TimeIntervalMetric()
    var creativeId: String? = null
    var eventId: String? = null
}
