package dispatchers

import kotlinx.coroutines.Dispatchers

/** The dispatchers the screens run their work on. */
object AppDispatchers {
    val background = Dispatchers.IO

    /** Where a tool's results are put together (bitmap work, off the main thread). */
    val primary = Dispatchers.Default
}
