package videoenhance

import auth.AnalyticsTracker
import android.content.Context
import android.media.MediaMetadataRetriever
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import app.network.ApiCall
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import outcome.AdOutcome
import app.state.NetworkError
import errorstate.NoNetworkEvent

/** The chosen quality needs Pro (the upload dialog asks again). */
class PremiumEvent : AdOutcome()

/** The quality option changed (the upload dialog asks again). */
class ScreenMode : AdOutcome()

/** A video's width and height in pixels. */
data class VideoSize(val w: Int, val h: Int)

/** The task on screen: a flow of it (again on [reload]) that also holds it ([task], blank until set). */
class TaskState(val task: MutableStateFlow<EnhanceVideoTask> = MutableStateFlow(EnhanceVideoTask())) : Flow<EnhanceVideoTask> {
    private val reloads = MutableSharedFlow<EnhanceVideoTask>(extraBufferCapacity = 1)

    fun reload() {
        reloads.tryEmit(task.value)
    }

    override suspend fun collect(collector: FlowCollector<EnhanceVideoTask>) = merge(task, reloads).collect(collector)
}

/** The video-enhance result screen's state: its task, the video's size, and the screen's events. */
class VideoEnhancerViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: AnalyticsTracker
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {
    val taskState = TaskState()
    val videoDimension = MutableSharedFlow<VideoSize>(replay = 1)

    /** Shows task and reads its video's size; a video that cannot be read keeps the player's ratio. */
    fun setTask(task: EnhanceVideoTask) {
        taskState.task.value = task
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                MediaMetadataRetriever().run {
                    try {
                        setDataSource(task.originPath)
                        val w = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
                        val h = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
                        if (w != null && h != null && w > 0 && h > 0) VideoSize(w, h) else null
                    } finally {
                        release()
                    }
                }
            }.getOrNull()?.let { videoDimension.emit(it) }
        }
    }

    /** A new upload of the task starts from nothing: no progress, no failure. */
    fun prepareUpload() = taskState.task.update { it.copy(progress = 0, isFailedAITask = false) }

    /** Shows the task's result: the player loads the task again (its result once downloaded). */
    fun openResult() {
        setLoading(true)
        taskState.reload()
    }

    /**
     * Fetches the finished task's result video from the backend. The backend's video-enhance
     * endpoints are not part of the app's code here, so the task stays as it is (its origin plays).
     */
    suspend fun downloadResultVideo(task: EnhanceVideoTask) = Unit

    /** Reports the upload's state: being offline shows the no-connection dialog. */
    fun sendEvent(event: AdOutcome) {
        if (event is NoNetworkEvent) postError(NetworkError())
    }
}
