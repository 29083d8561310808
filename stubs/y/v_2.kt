// Stands in for y.v_2, compose foundation-layout's ColumnScope under R8's name.
package y

typealias v_2 = androidx.compose.foundation.layout.ColumnScope
