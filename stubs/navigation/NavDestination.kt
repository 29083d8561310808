// Stands in for navigation.NavDestination, the renamed androidx.navigation.NavDestination.
package navigation

typealias NavDestination = androidx.navigation.NavDestination
