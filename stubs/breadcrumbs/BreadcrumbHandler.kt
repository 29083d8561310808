// Stands in for Crashlytics' breadcrumb handler (CrashlyticsCore's log lambda) under R8's name (firebase-crashlytics is not on the class path): the core its breadcrumbs are logged to.
package breadcrumbs

class BreadcrumbHandler(@JvmField val core: CrashlyticsCore)
