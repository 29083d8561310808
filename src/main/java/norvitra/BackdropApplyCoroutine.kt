/*
 * Coroutine body that sets the view model's bitmap flow to a bitmap loaded from the picked item's
 * URL, ignoring the previous value.
 */
package norvitra

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.norvitra.data.ClothItem

class BackdropApplyCoroutine(
    private val viewModel: ResultViewModel,
    private val item: ClothItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bitmapFlow.update {
            val url = item.url
            // A null URL is passed on as a null Uri.
            val uri = if (url != null) Uri.parse(url) else null
            viewModel.imageLoader.loadBitmap(uri)
        }
    }
}
