// Stands in for Crashlytics' BreadcrumbSource under R8's name (firebase-crashlytics is not on the class path): takes the handler its breadcrumbs go to.
package sources

import breadcrumbs.BreadcrumbHandler

interface BreadcrumbSource {
    fun registerBreadcrumbHandler(handler: BreadcrumbHandler?)
}
