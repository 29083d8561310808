// Stands in for k6.l_2, navigation's NavArgumentBuilder under R8's names, holding the real builder: a is its argument builder, whose d is the argument's type.
package k6

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class l_2(builder: NavArgumentBuilder) {
    @JvmField
    val a = Argument(builder)

    class Argument(private val builder: NavArgumentBuilder) {
        var d: NavType<*>
            get() = builder.type
            set(value) {
                builder.type = value
            }
    }
}
