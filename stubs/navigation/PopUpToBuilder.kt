// Stands in for navigation.PopUpToBuilder, the renamed androidx.navigation.PopUpToBuilder; flag is its inclusive.
package navigation

typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder

val androidx.navigation.PopUpToBuilder.flag: Boolean get() = inclusive
