// Stands in for k6.p_2, navigation's NavBackStackEntry under R8's name; b is its destination.
package k6

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

typealias p_2 = NavBackStackEntry

/** destination */
val NavBackStackEntry.b: NavDestination get() = destination
