// Stands in for i0.m1_2, an unidentified material3 composable (nine parameters, the second its content, the seventh and eighth colours) under R8's name; a composes its content only.
package i0

import androidx.compose.runtime.Composer

object m1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        first: Any?, content: Any, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, color: Long, contentColor: Long,
        ninth: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
