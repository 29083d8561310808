// Stands in for navargs.ArgsLazy, navigation-common's NavArgsLazy under R8's name
package navargs

typealias ArgsLazy<Args> = androidx.navigation.NavArgsLazy<Args>
