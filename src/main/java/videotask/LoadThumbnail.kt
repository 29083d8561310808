package videotask

import android.media.MediaMetadataRetriever
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import ixvelio.app.remove.network.model.EnhanceVideoTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The thumbnail loader of a video task's card (c_2.EnhanceVideoTaskCard): the first frame of the task's video is
 * stored in thumbnail; a video that cannot be read leaves it empty.
 */
@Suppress("UNUSED_PARAMETER")
fun LoadThumbnail(
    task: EnhanceVideoTask,
    thumbnail: MutableState<Any?>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val frame = withContext(Dispatchers.IO) {
        runCatching {
            MediaMetadataRetriever().run {
                try {
                    setDataSource(task.originPath)
                    getFrameAtTime(0L)
                } finally {
                    release()
                }
            }
        }.getOrNull()
    }
    if (frame != null) thumbnail.value = frame.asImageBitmap()
}
