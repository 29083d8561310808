// Stands in for k6.s0_2, navigation's NavType.Companion under R8's name (k is StringType).
package k6

import androidx.navigation.NavType

object s0_2 {
    @JvmField
    val k: NavType<String?> = NavType.StringType
}
