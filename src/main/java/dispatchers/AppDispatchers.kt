package dispatchers

import kotlinx.coroutines.Dispatchers

/** The dispatchers the screens run their work on. */
object AppDispatchers {
    val background = Dispatchers.IO
}
