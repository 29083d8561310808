package app.melvovan.home

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import androidx.lifecycle.MutableLiveData
import app.bitmap.BitmapUtils
import app.network.ApiCall
import ixvelio.app.remove.melvovan.screen.home.MelvoVanRemoveBackgroundItem
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import ixvelio.app.remove.repository.SubscriptionRepository
import template.base.TemplateViewModel

/**
 * The cutout home's view model: the cut-out picture the screen was opened with ([removedImage]),
 * null when the item carries no cut-out.
 */
class HomeCutoutViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: ApiCall,
) : TemplateViewModel(bitmapHandler, subscriptionRepository, context, call) {

    val removedImage = MutableLiveData<RemovedImageData?>()

    /**
     * The cut-out stands for the mask and the object; the item's box (left, top, right, bottom) is
     * the object's box, an empty box when it has none.
     */
    fun bindItem(item: MelvoVanRemoveBackgroundItem) {
        val cutout = item.cutoutUri
        removedImage.value = if (cutout == null) null else {
            val box = item.box?.takeIf { it.size == 4 }?.let { Rect(it[0], it[1], it[2], it[3]) } ?: Rect()
            // The cut-out is the whole picture with its background cleared: its size is the picture's.
            val size = BitmapFactory.Options().apply { inJustDecodeBounds = true; BitmapFactory.decodeFile(cutout.path, this) }
            RemovedImageData(item.originUri ?: cutout, cutout, cutout, cutout, null, item.label, Rect(0, 0, size.outWidth, size.outHeight), box)
        }
    }
}
