// Stands in for navigation.AnimBuilder, the renamed androidx.navigation.AnimBuilder.
package navigation

typealias AnimBuilder = androidx.navigation.AnimBuilder
