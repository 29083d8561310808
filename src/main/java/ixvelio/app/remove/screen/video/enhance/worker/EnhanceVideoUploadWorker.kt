package ixvelio.app.remove.screen.video.enhance.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/** The worker that uploads a video for enhancing; nothing in the first commit enqueues it and its work stands nowhere, so it fails. */
class EnhanceVideoUploadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = Result.failure()
}
