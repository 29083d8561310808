package ixvelio.app.remove.screen.video.enhance.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/** The worker that clears an enhanced video's files; nothing in the first commit enqueues it and its work stands nowhere, so it fails. */
class EnhanceVideoClearWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = Result.failure()
}
