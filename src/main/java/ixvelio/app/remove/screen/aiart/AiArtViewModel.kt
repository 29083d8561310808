package ixvelio.app.remove.screen.aiart

import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.result.AnimeRepository
import app.bitmap.BitmapUtils
import app.bitmap.SaveContext
import app.util.AppUtils
import auth.AnalyticsTracker
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the AI art screen: the backend's anime styles, the pictures made from the tools' working
 * photo (BitmapUtils' temp image) in them, and the save of the one shown.
 */
class AiArtViewModel(
    private val bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    private val call: AnalyticsTracker,
    saveContext: SaveContext
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(AiArtState())

    /** Each save's result, for the screen's save-finish step; null when the picture could not be saved. */
    val saved = Channel<SaveImageResult?>()

    /** The styles: the effects of every category the backend's anime effects call lists. */
    fun loadStyles() {
        viewModelScope.launch {
            val result = AppUtils.runScoped { call.effects() }
            if (result is CustomResult.Success) uiState.update { it.with(styles = result.data.flatMap { category -> category.effects }) }
        }
    }

    fun selectStyle(style: Effect) {
        viewModelScope.launch { makePicture(style) }
    }

    /** The photo in [style] through the anime image call, added to the pictures as the one shown; a failure leaves the retry. */
    suspend fun makePicture(style: Effect) {
        uiState.update { it.with(style = style, loading = true, failed = false) }
        val result = AnimeRepository.generateImage(BitmapUtils.getTempImagePath(), style)
        val path = (result as? CustomResult.Success)?.data?.path
        if (path == null) return uiState.update { it.with(loading = false, failed = true) }
        val item = AiArtItem(path, style)
        uiState.update { it.with(items = it.items + item, selected = item, loading = false) }
    }

    /** Saves the picture shown to the gallery. */
    fun save() {
        val item = uiState.value.selected ?: return
        viewModelScope.launch {
            saved.send(withContext(Dispatchers.IO) { BitmapFactory.decodeFile(item.path)?.let { bitmapHandler.saveBitmapToGallery(it) } })
        }
    }

    private fun AiArtState.with(
        styles: List<Effect> = this.styles, style: Effect? = this.style, items: List<AiArtItem> = this.items,
        selected: AiArtItem? = this.selected, loading: Boolean = this.loading, failed: Boolean = this.failed,
    ) = AiArtState(styles, style, items, selected, loading, failed)
}
