package enhance

import y7.r_2
import auth.AnalyticsTracker
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import app.bitmap.enhanceIntentionalExpect
import app.network.ApiCall
import ixvelio.app.remove.repository.SubscriptionRepository
import app.imageutil.AppPrefs
import event.ProcessingEvent
import app.state.UiError
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import outcome.ErrorKind
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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

    private val api = call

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

    /**
     * Composes the chosen face versions onto the image, asking the backend for them first; the
     * result goes to [resultPath].
     */
    fun enhance() {
        viewModelScope.launch {
            enhanceState.value = false
            try {
                if (additionFaces.isNotEmpty() || loadEnhancedFaces()) {
                    FaceCollageCoroutine(this@MediaViewModel, choices.toMap()).invokeSuspend()
                }
            } finally {
                enhanceState.value = true
            }
        }
    }

    /**
     * Sends the picture file to the backend's enhance call and keeps its answer as one face over
     * the whole picture, each image it returns a model option (the first chosen until the user
     * picks another). A failed call goes to the screen's error dialog, and false comes back.
     */
    suspend fun loadEnhancedFaces(): Boolean {
        val path = mainImagePath ?: return false
        val picture = withContext(Dispatchers.IO) { Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP) }
        when (val answer = api.enhanceIntentionalExpect(picture)) {
            is CustomResult.Error -> {
                // The message is given, so the error dialog needs no default text for the kind.
                val kind = when (answer.errorCode) {
                    1500 -> ErrorKind.SERVER_OUTAGE
                    1600 -> ErrorKind.NETWORK
                    else -> ErrorKind.API
                }
                postError(UiError(kind, IxveLioApplication.getContext().getString(R.string.popup_error_unknown_body)))
                return false
            }
            is CustomResult.Success -> {
                val size = BitmapUtils.getImageSizeFromPath(path) ?: return false
                val options = withContext(Dispatchers.IO) {
                    answer.data.outputImages.orEmpty().mapIndexed { index, image ->
                        val file = File(BitmapUtils.getImagesDir(), "enhanced_${index}_" + System.currentTimeMillis() + ".png")
                        file.writeBytes(Base64.decode(image, Base64.DEFAULT))
                        file.path
                    }
                }
                additionFaces = listOf(EnhancedFace("0", options, listOf(0, 0, size.first, size.second)))
                choices.getOrPut("0") { 0 }
                return true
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
