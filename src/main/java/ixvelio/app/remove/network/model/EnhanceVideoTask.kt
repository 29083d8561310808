package ixvelio.app.remove.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video-enhance task of the backend as the app keeps it: the picked video, the chosen quality
 * (FHD or 2K), its progress and whether its result is done, failed or already downloaded (to
 * resultPath). The empty task (blank taskId) stands for "no task yet" (not uploaded).
 */
@Parcelize
data class EnhanceVideoTask(
    val taskId: String = "",
    val originPath: String = "",
    val quality: String = "",
    val progress: Int = 0,
    val timeLeftToDownloadInMinute: Long = 0,
    val isCompleted: Boolean = false,
    val isFailedAITask: Boolean = false,
    val isResultVideoDownloaded: Boolean = false,
    val resultPath: String = ""
) : Parcelable

/** The backend's answer about a video-enhance task: its progress, and the enhanced video's address once completed. */
data class EnhanceVideoTaskResponse(
    @com.google.gson.annotations.SerializedName("task_id") val taskId: String?,
    @com.google.gson.annotations.SerializedName("progress") val progress: Int = 0,
    @com.google.gson.annotations.SerializedName("status") val status: String? = null,
    @com.google.gson.annotations.SerializedName("output_url") val outputUrl: String? = null
)
