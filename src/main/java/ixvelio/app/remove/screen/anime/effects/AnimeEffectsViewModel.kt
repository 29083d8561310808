package ixvelio.app.remove.screen.anime.effects

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.action.PremiumViewModel
import app.anime.result.AnimeRepository
import app.anime.result.AnimeResultItem
import app.bitmap.BitmapUtils
import app.util.AppUtils
import auth.AnalyticsTracker
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.repository.SubscriptionRepository
import app.bitmap.SaveContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The effect selection screen's view model: the backend's effect categories, the picked category
 * and effect, and generating the anime picture of the screen's picture with that effect.
 */
class AnimeEffectsViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: AnalyticsTracker,
    val saveContext: SaveContext
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {
    private val repository = AnimeRepository

    val categories = MutableStateFlow<List<EffectCategory>>(emptyList())
    val selectedCategory = MutableStateFlow<EffectCategory?>(null)
    val selectedEffect = MutableStateFlow<Effect?>(null)

    /** The picture the effect is applied to. */
    var imagePath: String = BitmapUtils.getTempImagePath()

    private val _results = Channel<AnimeResultItem>(Channel.BUFFERED)

    /** Each picture generated, for the screen to open the result screen with. */
    val results = _results.receiveAsFlow()

    override fun getToolName(): String = "anime"

    fun loadEffects() {
        viewModelScope.launch {
            when (val result = AppUtils.runScoped { repository.api.effects() }) {
                is CustomResult.Success -> {
                    categories.value = result.data
                    selectedCategory.value = result.data.firstOrNull()
                }
                is CustomResult.Error -> emitApiError(result)
            }
        }
    }

    fun selectCategory(category: EffectCategory) {
        selectedCategory.value = category
    }

    fun selectEffect(effect: Effect) {
        selectedEffect.value = effect
        repository.selection.effect = effect
    }

    /** Generates the anime picture with the picked effect; nothing is picked, nothing happens. */
    fun applySelectedEffect() {
        val effect = selectedEffect.value ?: return
        val input = imagePath
        viewModelScope.launch {
            setLoading(true)
            val result = repository.generateImage(input, effect)
            setLoading(false)
            when (result) {
                is CustomResult.Success -> {
                    repository.selection.effect = effect
                    repository.selection.imagePath = input
                    repository.result = result.data
                    _results.send(result.data)
                }
                is CustomResult.Error -> emitApiError(result)
            }
        }
    }
}
