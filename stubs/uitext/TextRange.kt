// Stands in for uitext.TextRange, compose-ui's TextRange under R8's name, whose code handles it as its packed value
// (start in the high 32 bits, end in the low): rangesEqual compares two, shr and and read the packed value.
package uitext

typealias TextRange = androidx.compose.ui.text.TextRange

fun androidx.compose.ui.text.TextRange.Companion.rangesEqual(
    first: androidx.compose.ui.text.TextRange, second: androidx.compose.ui.text.TextRange
): Boolean = first == second

private val androidx.compose.ui.text.TextRange.packed: Long
    get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

infix fun androidx.compose.ui.text.TextRange.shr(bits: Int): Long = packed shr bits

infix fun androidx.compose.ui.text.TextRange.and(mask: Long): Long = packed and mask
