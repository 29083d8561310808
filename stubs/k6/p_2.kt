// Stands in for k6.p_2, navigation's NavBackStackEntry under R8's name.
package k6

typealias p_2 = androidx.navigation.NavBackStackEntry
