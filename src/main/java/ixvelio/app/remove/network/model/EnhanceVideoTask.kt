package ixvelio.app.remove.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video-enhance task of the backend as the app keeps it: the picked video, the chosen quality
 * (FHD or 2K), its progress and whether its result is done, failed or already downloaded. The
 * empty task (blank taskId) stands for "no task yet".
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
    val isResultVideoDownloaded: Boolean = false
) : Parcelable
