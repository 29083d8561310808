package enhance

import y7.r_2
import auth.AnalyticsTracker
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import app.network.ApiCall
import ixvelio.app.remove.repository.SubscriptionRepository
import app.imageutil.AppPrefs
import event.ProcessingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tg.AppContext

/**
 * The enhance screen's state: the image, the faces the backend enhanced (one version per model
 * option), the option chosen for each face, and the composed result.
 */
class MediaViewModel @JvmOverloads constructor(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: AnalyticsTracker,
    val imageLoader: r_2? = null
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {
    /** The composed result's path, as the save step reads it. */
    class Result(val state: LiveData<String>)

    val loading = MutableStateFlow(false)
    val processingEvents = Channel<ProcessingEvent>(Channel.UNLIMITED)

    var mainImagePath: String? = null
    var additionFaces: List<EnhancedFace> = emptyList()

    /** How many main-image pixels one box unit covers. */
    var faceScale = 1

    /** The chosen option of each face, by face id. */
    val choices = mutableMapOf<String, Int>()
    val selectedFace = MutableStateFlow<Face?>(null)

    val resultPath = MutableLiveData<String>()
    val result = Result(resultPath)

    /** Enhance can be pressed once there is an image and nothing is running. */
    val enhanceState = MutableStateFlow(true)

    val hasUnsavedChanges: Boolean
        get() = resultPath.value != null

    fun loadBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    /** Composes the chosen face versions onto the image; the result goes to [resultPath]. */
    fun enhance() {
        viewModelScope.launch {
            enhanceState.value = false
            try {
                FaceCollageCoroutine(this@MediaViewModel, choices.toMap()).invokeSuspend()
            } finally {
                enhanceState.value = true
            }
        }
    }

    /** Chooses model option [option] (0-based) for the selected face. */
    fun chooseOption(option: Int) {
        val face = selectedFace.value ?: return
        choices[face.faceId.toString()] = option
    }

    /** Marks the enhance hint as seen, so it is not offered again. */
    suspend fun loadEnhanceHint() {
        AppPrefs.setBooleanPref(AppContext.get(), "SHOWN_ENHANCE_HINT", true)
    }

    companion object {
        /** A face that cannot be selected is ignored. */
        @JvmStatic
        fun handleFaceSelected(viewModel: MediaViewModel, face: Face) {
            if (face.selectable) viewModel.selectedFace.value = face
        }
    }
}
