package passporthome

import auth.AnalyticsTracker
import android.content.Context
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import app.network.ApiCall
import app.state.LoadingState
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The passport maker's home: the photo formats offered, and whether they are still loading. */
class HomeViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: AnalyticsTracker
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {

    private val _templates = MutableStateFlow<List<PassportTemplate>>(emptyList())
    val templates: StateFlow<List<PassportTemplate>> = _templates.asStateFlow()

    val loading = MutableStateFlow(false)

    /** The formats' sample pictures, bundled with the app. */
    private val pictures = "android.resource://${context.packageName}/drawable/"

    /** Fills the formats (width and height in mm, and a sample picture). */
    suspend fun loadHomeData() {
        _templates.value = listOf(
            PassportTemplate("Passport", "35 x 45 mm", 35, 45, pictures + "im_passport"),
            PassportTemplate("US Passport", "2 x 2 in", 51, 51, pictures + "im_passport"),
            PassportTemplate("ID card", "35 x 45 mm", 35, 45, pictures + "im_profile"),
            PassportTemplate("Visa", "50 x 50 mm", 50, 50, pictures + "im_passport"),
            PassportTemplate("Driving licence", "35 x 45 mm", 35, 45, pictures + "im_lisence")
        )
    }

    /** Follows the loading state into [loading] for the screens. */
    suspend fun observeHomeEvents() {
        uiState.collect { loading.value = it is LoadingState && it.loading }
    }
}
