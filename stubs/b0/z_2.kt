// Stands in for b0.z_2, compose foundation's PagerScope under R8's name.
package b0

typealias z_2 = androidx.compose.foundation.pager.PagerScope
