// Stands in for navigation.NavOptionsBuilder, the renamed androidx.navigation.NavOptionsBuilder: options is its private NavOptions.Builder and popUpToFlag its private inclusive (reached by reflection); a builder's enterAnim, exitAnim, popEnterAnim and popExitAnim go through its setters.
package navigation

import androidx.navigation.NavOptions

typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).also { it.isAccessible = true }

val androidx.navigation.NavOptionsBuilder.options: NavOptions.Builder
    get() = field(androidx.navigation.NavOptionsBuilder::class.java, "builder").get(this) as NavOptions.Builder

var androidx.navigation.NavOptionsBuilder.popUpToFlag: Boolean
    get() = field(androidx.navigation.NavOptionsBuilder::class.java, "inclusive").getBoolean(this)
    set(value) = field(androidx.navigation.NavOptionsBuilder::class.java, "inclusive").setBoolean(this, value)

var NavOptions.Builder.enterAnim: Int
    get() = field(NavOptions.Builder::class.java, "enterAnim").getInt(this)
    set(value) { setEnterAnim(value) }

var NavOptions.Builder.exitAnim: Int
    get() = field(NavOptions.Builder::class.java, "exitAnim").getInt(this)
    set(value) { setExitAnim(value) }

var NavOptions.Builder.popEnterAnim: Int
    get() = field(NavOptions.Builder::class.java, "popEnterAnim").getInt(this)
    set(value) { setPopEnterAnim(value) }

var NavOptions.Builder.popExitAnim: Int
    get() = field(NavOptions.Builder::class.java, "popExitAnim").getInt(this)
    set(value) { setPopExitAnim(value) }
