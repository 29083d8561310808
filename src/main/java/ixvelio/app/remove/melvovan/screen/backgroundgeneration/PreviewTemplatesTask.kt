/*
 * Runs as a coroutine block once a template list is posted, and scrolls the activity's list back
 * to its first item.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import ixvelio.app.remove.melvovan.data.template.Template
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A new list of templates is shown from its start. */
class PreviewTemplatesTask(
    private val templates: List<Template>,
    private val activity: BackgroundGenerationActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty list is skipped and the scroll position is left alone.
        if (templates.isNotEmpty()) activity.binding.list.scrollToPosition(0)
    }
}
