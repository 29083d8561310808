// Stands in for p0.n_2, Compose runtime's Composer under R8's name.
package p0

typealias n_2 = androidx.compose.runtime.Composer
