// Stands in for navigation.NavigatorState, androidx.navigation's NavigatorState under R8's name
package navigation

typealias NavigatorState = androidx.navigation.NavigatorState
