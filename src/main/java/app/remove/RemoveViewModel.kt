package app.remove

import androidx.lifecycle.SavedStateHandle
import auth.AnalyticsTracker
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.Matrix
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import app.network.ApiCall
import app.state.IdleState
import app.state.UiState
import editorpreview.ClearSelectionError
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustType
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemovedImageData
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The passport preview's view model: the photo with its background removed, and the adjustments
 * (rotation, flips, auto light) that the menu and slider set on it.
 */
class RemoveViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    private val context: Context,
    call: AnalyticsTracker
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {

    /** As the registry builds it (app.di.removeViewModel). */
    constructor(
        context: Context,
        savedStateHandle: SavedStateHandle,
        call: AnalyticsTracker,
        bitmapHandler: BitmapUtils,
        subscriptionRepository: SubscriptionRepository
    ) : this(bitmapHandler, subscriptionRepository, context, call)

    /** The preview's image and adjustments, as the screen shows them. */
    data class PreviewAdjustments(
        val image: Uri? = null,
        val rotation: Int = 0,
        val flipVertical: Boolean = false,
        val flipHorizontal: Boolean = false,
        val autoLight: Int = 100,
        val comparing: Boolean = false,
        val opacity: Int = 100,
    )

    var removedImageData: NorviTraRemovedImageData? = null

    /** The adjust type the slider drives; null while no menu item is selected. */
    var selectedType: AdjustType? = null

    val uiEvent = MutableStateFlow(PreviewAdjustments())

    /** The image's transform and colours for the current adjustments (setupColorExpression). */
    val previewMatrix = Matrix()
    val previewColors = ColorMatrix()

    /** Checks that the removed image can be read; the preview shows it once the state is idle. */
    suspend fun loadRemoveData(data: NorviTraRemovedImageData) {
        setLoading(true)
        val readable = withContext(Dispatchers.IO) {
            runCatching { context.contentResolver.openInputStream(data.uri)?.use { true } ?: false }.getOrDefault(false)
        }
        if (readable) setIdle() else postError(ClearSelectionError())
    }

    /** Once loaded (idle), the removed image goes into the preview. */
    fun setupExpression(state: UiState) {
        if (state == IdleState) uiEvent.update { it.copy(image = removedImageData?.uri) }
    }

    /** Builds the preview's transform and colour matrices from [adjustments]. */
    fun setupColorExpression(adjustments: PreviewAdjustments) {
        previewMatrix.reset()
        previewMatrix.postRotate(adjustments.rotation.toFloat())
        previewMatrix.postScale(if (adjustments.flipHorizontal) -1f else 1f, if (adjustments.flipVertical) -1f else 1f)
        val light = adjustments.autoLight / 100f
        previewColors.setScale(light, light, light, adjustments.opacity / 100f)
    }

    /**
     * The slider's value for the selected type: degrees for rotate, a flip when it leaves 0, the
     * auto light percentage. Without an image the selection is cleared (ClearSelectionError).
     */
    fun setAdjustmentValue(value: Int) {
        val type = selectedType ?: return
        if (uiEvent.value.image == null) {
            postError(ClearSelectionError())
            return
        }
        uiEvent.update {
            when (type) {
                AdjustType.ROTATE -> it.copy(rotation = value)
                AdjustType.FLIP_VERTICAL -> it.copy(flipVertical = value != 0)
                AdjustType.FLIP_HORIZONTAL -> it.copy(flipHorizontal = value != 0)
                AdjustType.AUTO_LIGHT -> it.copy(autoLight = value)
            }
        }
    }

    /** The passport slider's opacity, in percent; it becomes the preview's alpha. */
    fun setOpacity(opacity: Int) {
        uiEvent.update { it.copy(opacity = opacity) }
    }

    /** While comparing, the preview shows the photo without the adjustments. */
    fun compareRemoveBG(comparing: Boolean) {
        uiEvent.update { it.copy(comparing = comparing) }
    }

    /** Next (the button passes false): logged; the passport editor it leads to is not in the build yet. */
    fun navigateTemplate(fromUser: Boolean) {
        handleEvent("PASSPORT_MAKER_PREVIEW_RESULT_CLICK_NEXT")
    }
}
