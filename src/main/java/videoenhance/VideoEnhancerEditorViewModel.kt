package videoenhance

import auth.AnalyticsTracker
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import app.network.ApiCall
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
}
