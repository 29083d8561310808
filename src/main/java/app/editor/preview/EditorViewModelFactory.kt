/*
 * Builds one EditorViewModel per request: the saved state comes from the extras, BitmapUtils and
 * the premium repository are shared, and the rest are new on each call.
 */
package app.editor.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.action.PremiumViewModelFactory
import app.bitmap.BitmapUtils
import app.bitmap.ConfigRepository
import app.bitmap.ConfigStore
import app.bitmap.ImageRepository
import app.network.ApiCall
import ixvelio.app.remove.IxveLioApplication
import storage.FileStorage

/**
 * Builds the preview screen's EditorViewModel on the app's services; its saved state starts from
 * the screen's extras ("uri", "result_uri", "service").
 */
object EditorViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is never read: each call builds an EditorViewModel, cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val context = IxveLioApplication.getContext()
        // createSavedStateHandle throws unless the extras carry the saved-state registry owner and
        // the view model store owner.
        return EditorViewModel(
            extras.createSavedStateHandle(), BitmapUtils, PremiumViewModelFactory.repository, context, ApiCall(),
            ObservableDelegate(), FileStorage(), ImageRepository(context), ConfigStore(context), ConfigRepository(context)
        ) as T
    }
}
