package videoenhance

import auth.AnalyticsTracker
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import ixvelio.app.remove.network.model.EnhanceVideoTask
import java.io.File
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** The video chosen for enhancing and its length. */
class VideoEnhancerEditorViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: AnalyticsTracker
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {
    val video = MutableStateFlow<Uri?>(null)
    val durationMillis = MutableStateFlow(0L)

    /** The rewarded ad was not watched to the end: the enhance that waited on it does not start, so loading ends. */
    fun onRewardNotGranted() = setLoading(false)

    /** Reads the video's length; a file that cannot be read leaves no video chosen. */
    suspend fun loadVideo(context: Context, uri: Uri) {
        setLoading(true)
        val duration = withContext(Dispatchers.IO) {
            runCatching {
                MediaMetadataRetriever().run {
                    try {
                        setDataSource(context, uri)
                        extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                    } finally {
                        release()
                    }
                }
            }.getOrNull()
        }
        if (duration != null) {
            durationMillis.value = duration
            video.value = uri
        }
        setLoading(false)
    }

    /**
     * The enhance task of the loaded video at FHD: the video copied into the app's files (the
     * task's origin, which the upload reads). Null when the video can no longer be read.
     */
    suspend fun createTask(context: Context, uri: Uri): EnhanceVideoTask? = withContext(Dispatchers.IO) {
        val origin = File(context.filesDir, "enhance_video/origin_${System.currentTimeMillis()}")
        runCatching {
            origin.parentFile?.mkdirs()
            context.contentResolver.openInputStream(uri)!!.use { input -> origin.outputStream().use { input.copyTo(it) } }
            EnhanceVideoTask(originPath = origin.path, quality = "FHD")
        }.getOrNull()
    }
}
