package scope

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The coroutine scope a view keeps in its view_scope tag. */
class ViewCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope
