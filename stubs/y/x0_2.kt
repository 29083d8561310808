// Stands in for y.x0_2, compose foundation-layout's PaddingValues under R8's name.
package y

typealias x0_2 = androidx.compose.foundation.layout.PaddingValues
