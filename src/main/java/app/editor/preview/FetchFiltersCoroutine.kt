package app.editor.preview

import app.bitmap.ImageRepository
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.LUTItem

/** Asks the backend for the LUT filters of the preview's filter menu. */
class FetchFiltersCoroutine(private val repository: ImageRepository) {
    suspend operator fun invoke(): CustomResult<List<LUTItem>> = repository.lutItems()
}
