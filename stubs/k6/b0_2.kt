// Stands in for k6.b0_2, navigation's NavDestination under R8's name.
package k6

typealias b0_2 = androidx.navigation.NavDestination
