package ixvelio.app.remove.screen.video.enhance.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import auth.AnalyticsTracker
import kotlinx.coroutines.runBlocking

/** Clears a downloaded task's files on the backend (the task of KEY_TASK_ID); an unknown task or a failed call fails. */
class EnhanceVideoClearWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = runBlocking {
        val taskId = inputData.getString(EnhanceVideoUploadWorker.KEY_TASK_ID).orEmpty()
        val answer = runCatching { AnalyticsTracker.create(applicationContext).deleteVideoTask(taskId) }.getOrNull()
        if (answer?.isSuccessful == true) Result.success() else Result.failure()
    }
}
