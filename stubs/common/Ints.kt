// Stands in for common.Ints, R8's outline of an Int value class's equals-impl0 (compose-ui-text's FontLoadingStrategy here).
package common

import androidx.compose.ui.text.font.FontLoadingStrategy

object Ints {
    @JvmStatic
    fun same(value: FontLoadingStrategy, other: Int): Boolean = value.value == other

    @JvmStatic
    fun same(value: Int, other: Int): Boolean = value == other
}
