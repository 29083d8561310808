package videoenhance

import auth.AnalyticsTracker
import android.content.Context
import android.media.MediaMetadataRetriever
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import android.os.Environment
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoClearWorker
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoUploadWorker
import java.io.File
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

/**
 * The video-enhance result screen's state: its task, the video's size, and the screen's events. The
 * task's video goes up through EnhanceVideoUploadWorker and its result comes down from the backend.
 */
class VideoEnhancerViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    private val call: AnalyticsTracker
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {
    val taskState = TaskState()
    val videoDimension = MutableSharedFlow<VideoSize>(replay = 1)
    private val appContext = context.applicationContext
    private var upload: Job? = null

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

    /**
     * A new upload of the task starts from nothing (no progress, no failure): its video goes up
     * again, one upload a video, and the worker's backend id, progress, completion or failure are
     * followed into the task.
     */
    fun prepareUpload() {
        val task = taskState.task.updateAndGet { it.copy(progress = 0, isFailedAITask = false) }
        val request = OneTimeWorkRequestBuilder<EnhanceVideoUploadWorker>()
            .setInputData(EnhanceVideoUploadWorker.input(task.originPath, task.quality)).build()
        val workManager = WorkManager.getInstance(appContext)
        workManager.enqueueUniqueWork(task.originPath, ExistingWorkPolicy.REPLACE, request)
        upload?.cancel()
        upload = viewModelScope.launch {
            workManager.getWorkInfoByIdFlow(request.id).filterNotNull().collect { info ->
                val data = if (info.state.isFinished) info.outputData else info.progress
                taskState.task.update {
                    it.copy(
                        taskId = data.getString(EnhanceVideoUploadWorker.KEY_TASK_ID) ?: it.taskId,
                        progress = data.getInt(EnhanceVideoUploadWorker.KEY_PROGRESS, it.progress),
                        isCompleted = info.state == WorkInfo.State.SUCCEEDED,
                        isFailedAITask = info.state == WorkInfo.State.FAILED
                    )
                }
            }
        }
    }

    /** Shows the task's result: its video is downloaded once completed, then the player loads the task again. */
    fun openResult() {
        setLoading(true)
        viewModelScope.launch {
            downloadResultVideo(taskState.task.value)
            taskState.reload()
        }
    }

    /**
     * Fetches a completed task's enhanced video from the backend into the app's files (the task
     * then holds its path), and has EnhanceVideoClearWorker clear the backend's copy. A task that is
     * not completed, or already downloaded, is left as it is; so is one whose download fails.
     */
    suspend fun downloadResultVideo(task: EnhanceVideoTask) {
        if (!task.isCompleted || task.isResultVideoDownloaded) return
        val file = File(appContext.filesDir, "enhance_video/${task.taskId}.avi")
        val saved = withContext(Dispatchers.IO) {
            runCatching {
                val url = call.videoTask(task.taskId).body()?.outputUrl ?: return@runCatching false
                val body = call.download(url).body() ?: return@runCatching false
                file.parentFile?.mkdirs()
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                true
            }.getOrDefault(false)
        }
        if (!saved) return
        taskState.task.update {
            if (it.taskId == task.taskId) it.copy(isResultVideoDownloaded = true, resultPath = file.path) else it
        }
        WorkManager.getInstance(appContext).enqueue(
            OneTimeWorkRequestBuilder<EnhanceVideoClearWorker>()
                .setInputData(workDataOf(EnhanceVideoUploadWorker.KEY_TASK_ID to task.taskId)).build()
        )
    }

    /** Copies the downloaded result into the device's Movies folder; null when there is none or the copy fails. */
    suspend fun saveResultVideo(): File? = withContext(Dispatchers.IO) {
        val result = File(taskState.task.value.resultPath)
        if (!result.isFile) return@withContext null
        runCatching {
            val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).apply { mkdirs() }
            result.copyTo(File(movies, "enhanced_${System.currentTimeMillis()}.avi"))
        }.getOrNull()
    }

    /** Reports the upload's state: being offline shows the no-connection dialog. */
    fun sendEvent(event: AdOutcome) {
        if (event is NoNetworkEvent) postError(NetworkError())
    }
}
