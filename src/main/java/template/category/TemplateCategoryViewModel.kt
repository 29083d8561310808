package template.category

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.bitmap.BitmapUtils
import app.bitmap.ImageRepository
import app.network.ApiCall
import app.repository.HomeCategoryRequestCoroutine
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.launch
import template.base.TemplateViewModel

/**
 * One template category's screen: shows the category handed in at once, then the backend's copy of
 * it (api/templates/v1/categories, matched by id), which may hold more templates.
 */
class TemplateCategoryViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    private val context: Context,
    call: ApiCall,
    private val templateRepository: ImageRepository,
) : TemplateViewModel(bitmapHandler, subscriptionRepository, context, call) {

    fun submitCategory(category: MelvoVanHomeTemplateCategory) {
        categories.value = listOf(category)
        val url = context.getString(R.string.base_endpoint) + "api/templates/v1/categories?page=0&page_size=100"
        viewModelScope.launch {
            val result = HomeCategoryRequestCoroutine(templateRepository, url)()
            // A failed request or a category the backend no longer lists keeps the one handed in.
            val loaded = (result as? CustomResult.Success)?.data?.data?.firstOrNull { it.id == category.id }
            if (loaded != null) categories.value = listOf(loaded)
        }
    }
}
