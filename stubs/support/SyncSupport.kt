// Stands in for support.SyncSupport, navigation-common's NavDestination.hierarchy and NavGraph.findStartDestination.
package support

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

object SyncSupport {
    @JvmStatic
    fun hierarchyOf(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

    @JvmStatic
    fun findStartDestination(graph: NavGraph): NavDestination = graph.findStartDestination()
}
