package ixvelio.app.remove.melvovan.screen.home.list

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.bitmap.BitmapUtils
import app.bitmap.ImageRepository
import app.network.ApiCall
import app.repository.HomeCategoryRequestCoroutine
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.launch
import template.base.TemplateViewModel

/**
 * The template list's view model: the backend's template categories (api/templates/v1/categories),
 * a page of [PAGE_SIZE] at a time, appended to [categories]. A short or failed page ends the paging.
 */
class HomeListViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    private val context: Context,
    call: ApiCall,
    private val templateRepository: ImageRepository,
) : TemplateViewModel(bitmapHandler, subscriptionRepository, context, call) {

    private var nextPage = 0
    private var loading = false
    private var reachedEnd = false

    /** Loads the first page when nothing is shown yet (categories handed in by the caller count). */
    fun load() {
        if (categories.value.isEmpty()) loadMore()
    }

    /** Appends the next page of categories, once at a time, until the backend runs out. */
    fun loadMore() {
        if (loading || reachedEnd) return
        loading = true
        val page = if (categories.value.isEmpty()) 0 else nextPage
        val url = context.getString(R.string.base_endpoint) + "api/templates/v1/categories?page=$page&page_size=$PAGE_SIZE"
        viewModelScope.launch {
            when (val result = HomeCategoryRequestCoroutine(templateRepository, url)()) {
                is CustomResult.Success -> {
                    val pageCategories = result.data?.data.orEmpty()
                    val known = categories.value.map { it.id }.toSet()
                    categories.value = categories.value + pageCategories.filter { it.id !in known }
                    nextPage = page + 1
                    reachedEnd = pageCategories.size < PAGE_SIZE
                }
                is CustomResult.Error -> reachedEnd = true
            }
            loading = false
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
