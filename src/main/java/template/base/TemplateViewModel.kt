package template.base

import android.content.Context
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import app.network.ApiCall
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The template screens' view model: a PremiumViewModel that also holds the template categories
 * they show (TemplateBaseFragment.onCategoriesLoaded); empty until a screen's view model fills it.
 */
open class TemplateViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: ApiCall,
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {

    val categories = MutableStateFlow(emptyList<MelvoVanHomeTemplateCategory>())
}
