package app.repository

import app.bitmap.ImageRepository
import ixvelio.app.remove.melvovan.data.MelvoVanHomeCategoryResponse
import ixvelio.app.remove.network.model.CustomResult

/** Asks the backend for the template categories at [url] (a full address, query included). */
class HomeCategoryRequestCoroutine(private val repository: ImageRepository, private val url: String) {
    suspend operator fun invoke(): CustomResult<MelvoVanHomeCategoryResponse?> = repository.templateCategories(url)
}
