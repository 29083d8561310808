// Stands in for navigation.NavigatorSpec, the renamed androidx.navigation.Navigator.
package navigation

typealias NavigatorSpec = androidx.navigation.Navigator<out androidx.navigation.NavDestination>
