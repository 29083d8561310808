package ixvelio.app.remove.screen.video.enhance.worker

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import auth.AnalyticsTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Uploads the video at KEY_PATH to be enhanced at KEY_QUALITY, then follows the backend's task,
 * reporting its id and progress, until it is completed (its id is the output). A failed call or
 * an answer that is not a task fails the work.
 */
class EnhanceVideoUploadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = runBlocking {
        val file = File(inputData.getString(KEY_PATH).orEmpty())
        val api = AnalyticsTracker.create(applicationContext)
        runCatching {
            val parts = listOf(
                MultipartBody.Part.createFormData("video", file.name, file.asRequestBody("video/x-msvideo".toMediaType())),
                MultipartBody.Part.createFormData("quality", inputData.getString(KEY_QUALITY).orEmpty())
            )
            val taskId = api.uploadVideo(parts).body()?.taskId ?: return@runCatching Result.failure()
            while (true) {
                val state = api.videoTask(taskId).body() ?: return@runCatching Result.failure()
                val data = workDataOf(KEY_TASK_ID to taskId, KEY_PROGRESS to state.progress)
                if (state.status == "completed") return@runCatching Result.success(data)
                setProgressAsync(data)
                delay(POLL_MILLIS)
            }
            Result.failure()
        }.getOrElse { Result.failure() }
    }

    companion object {
        const val KEY_PATH = "KEY_PATH"
        const val KEY_QUALITY = "KEY_QUALITY"
        const val KEY_TASK_ID = "KEY_TASK_ID"
        const val KEY_PROGRESS = "KEY_PROGRESS"
        const val POLL_MILLIS = 300L

        fun input(path: String, quality: String): Data = workDataOf(KEY_PATH to path, KEY_QUALITY to quality)
    }
}
