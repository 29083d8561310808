// Stands in for com.vungle.ads.m_2, the Vungle SDK's AnalyticsClient under R8's name (Vungle is not served): logged metrics are kept in memory.
package com.vungle.ads

object m_2 {
    val loggedMetrics = mutableListOf<List<Any?>>()

    @JvmStatic
    fun logMetric(metric: TimeIntervalMetric, placementId: String?, creativeId: String?, eventId: String?) {
        loggedMetrics += listOf(metric, placementId, creativeId, eventId)
    }
}
