package norvitra

import android.net.Uri
import ixvelio.app.remove.norvitra.data.ClothItem
import kotlinx.coroutines.CoroutineScope

/** Loads the picked cloth into clothFlow; ClothItem.NONE (no url) clears it. */
class ClothApplyCoroutine(
    private val viewModel: ResultViewModel,
    private val item: ClothItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clothFlow.value = viewModel.imageLoader.loadBitmap(item.url?.let(Uri::parse))
    }
}
