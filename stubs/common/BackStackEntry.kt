// Stands in for common.BackStackEntry, navigation's NavBackStackEntry under R8's name.
package common

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
