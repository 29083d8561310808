// Stands in for composestate.ComposeState, Compose calls that hand back a value, made with an explicit composer under
// a renamed package: collectAsState of a StateFlow, navigation-compose's rememberNavController.
package composestate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
object ComposeState {
    private fun <T> value(composer: Composer, body: @Composable () -> T): T {
        var result: Any? = null
        val call: @Composable () -> Unit = { result = body() }
        (call as Any as (Composer, Int) -> Unit).invoke(composer, 0)
        return result as T
    }

    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): State<Any?> =
        value(composer) { (flow as StateFlow<Any?>).collectAsState() }

    @JvmStatic
    fun rememberNavController(navigators: Array<Navigator<out NavDestination>>, composer: Composer): NavHostController =
        value(composer) { rememberNavController(*navigators) }
}
