// Stands in for navigation.LifecycleHolder, the renamed androidx.navigation.NavHostController.
package navigation

typealias LifecycleHolder = androidx.navigation.NavHostController
