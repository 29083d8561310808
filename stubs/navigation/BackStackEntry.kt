// Stands in for navigation.BackStackEntry, androidx.navigation's NavBackStackEntry under R8's name
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
