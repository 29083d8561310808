/*
 * Loads cached LUT items from the DAO and groups them into filters, doing nothing when the cache
 * is empty.
 */
package app.editor.preview

class LoadLutItemsCoroutine(private val viewModel: EditorViewModel) {
    suspend operator fun invoke() {
        val luts = viewModel.settings.lutItemDao.getAll().takeIf { it.isNotEmpty() }
        if (luts != null) {
            EditorViewModel.groupFilterItems(viewModel, luts)
        }
    }
}
