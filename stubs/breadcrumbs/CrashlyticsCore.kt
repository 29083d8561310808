// Stands in for Crashlytics' CrashlyticsCore under R8's name (firebase-crashlytics is not on the class path): when it started and its controller.
package breadcrumbs

class CrashlyticsCore(@JvmField val controller: CrashlyticsController) {
    @JvmField
    val startTime: Long = System.currentTimeMillis()
}
