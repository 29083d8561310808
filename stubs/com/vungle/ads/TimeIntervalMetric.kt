// Stands in for the Vungle SDK's com.vungle.ads.TimeIntervalMetric (Vungle is not served): a start and an end time.
package com.vungle.ads

class TimeIntervalMetric {
    var startTime: Long? = null
    var endTime: Long? = null

    fun markStart() {
        startTime = System.currentTimeMillis()
    }

    fun markEnd() {
        endTime = System.currentTimeMillis()
    }
}
