package onboarding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.ViewModel
import app.bitmap.BitmapUtils
import app.bitmap.ImageRepository
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** What the demo's result page shows: the demo picture, its super-erased result, which one is up, and the save. */
data class SuperEraseResultState(
    val before: Bitmap? = null,
    val after: Bitmap? = null,
    val showBefore: Boolean = false,
    val failed: Boolean = false,
    val saved: SaveImageResult? = null,
)

/** The super-erase demo's result: the chosen demo picture with its object erased by the backend's super erase. */
class SuperEraseResultViewModel(
    private val context: Context = IxveLioApplication.getContext(),
    private val repository: ImageRepository = ImageRepository(context),
) : ViewModel() {
    val uiState = MutableStateFlow(SuperEraseResultState())

    /** Demo picture [mode] (0 to 5, as ImageSelectionFragment names them): every object the scan finds is erased with super erase. */
    suspend fun loadSuperEraseResult(mode: Int) {
        val before = withContext(Dispatchers.IO) {
            context.assets.open("supererase/images/super_earse_demo_${mode + 1}.webp").use { BitmapFactory.decodeStream(it) }
        }
        uiState.update { it.copy(before = before) }
        repository.image = before
        val scan = repository.scanObjects(null)
        if (scan !is CustomResult.Success) return uiState.update { it.copy(failed = true) }
        val erase = repository.eraseObjects(
            scan.data.sessionId, scan.data.objects.map { it.requiredMaskId }, null, null, removeAll = true, superErase = true
        )
        val bytes = (erase as? CustomResult.Success)?.data?.editedImage?.image?.let { Base64.decode(it, Base64.DEFAULT) }
        val after = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        uiState.update { if (after == null) it.copy(failed = true) else it.copy(after = after) }
    }

    /** Holding the picture shows the demo picture; letting go shows the result again. */
    fun showBefore(show: Boolean) = uiState.update { it.copy(showBefore = show) }

    /** The result goes to the gallery as PNG. */
    suspend fun save() {
        val after = uiState.value.after ?: return
        val saved = withContext(Dispatchers.IO) { BitmapUtils.saveBitmapToGallery(after, compressFormat = Bitmap.CompressFormat.PNG) }
        uiState.update { it.copy(saved = saved) }
    }
}
