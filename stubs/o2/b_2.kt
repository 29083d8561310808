// Stands in for o2.b_2, an R8 holder of static values that no file names; a, the first argument of i0.m1_2.a (MultiPurposeLambda kind 10), is taken as the empty Modifier.
package o2

import androidx.compose.ui.Modifier

object b_2 {
    @JvmField
    val a: Modifier = Modifier
}
