package ixvelio.app.remove.screen.aiart

import android.content.Context
import androidx.lifecycle.ViewModel
import app.bitmap.BitmapUtils
import app.bitmap.SaveContext
import auth.AnalyticsTracker
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** State of the AI art screen; the style tabs write the picked style into uiState. */
class AiArtViewModel() : ViewModel() {
    /** As the registry builds it (app.di.ModuleDefinition.aiArtViewModelFactory). */
    constructor(
        bitmapHandler: BitmapUtils,
        subscriptionRepository: SubscriptionRepository,
        context: Context,
        call: AnalyticsTracker,
        saveContext: SaveContext
    ) : this()

    @JvmField
    val uiState = MutableStateFlow(AiArtState())
}
