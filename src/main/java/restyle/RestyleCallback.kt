/*
 * Packs many unrelated callbacks into one class, where callbackId decides both what p1 is cast to
 * and what target must be. A mismatched id, target or argument throws ClassCastException at the
 * cast. Most branches return Unit; case 6 returns a Boolean. The helper methods onViewClick,
 * loadThumbnail and onItemsChanged switch on callbackId again, so their else branches also catch
 * ids that invoke routes elsewhere: 11 reaches ToolCardView, 7 reaches LayerMenuView, and every id
 * above 11 reaches ProjectCardView.
 */
package restyle

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.action.BaseActivity
import collectionpicker.CollectionFragment
import app.editor.preview.EditorAction
import app.events.AnalyticsEvent
import imageloader.ImageLoaders
import imagerequest.ImageRequestBuilder
import items.ClickableItem
import kotlinx.coroutines.launch
import ixvelio.app.remove.melvovan.data.editor.stock.StockCollectionItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.LayerMenuView
import navigation.Navigator
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.restyle.RestyleActivity
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundStyleView
import ixvelio.app.remove.melvovan.screen.cutout.editor.MelvoVanRemoveBackgroundMainEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockCollectionController
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerLayout
import ixvelio.app.remove.melvovan.screen.home.list.HomeListItemView
import ixvelio.app.remove.melvovan.screen.home.list.ProjectItemView
import ixvelio.app.remove.melvovan.screen.home.view.FeatureCardView
import ixvelio.app.remove.melvovan.screen.home.view.ProjectCardView
import ixvelio.app.remove.melvovan.screen.home.view.ToolCardView
import toast.AppToast
import toast.ToastBuilder
import toast.ToastType

class RestyleCallback(
        private val callbackId: Int,
        private val target: Any
) : Function1<Any?, Any> {
    /**
     * The when is the expression's result, so every branch must produce a value, which is why
     * statement-style branches end with an explicit Unit.
     */
    override fun invoke(p1: Any?): Any = when (callbackId) {
        0 -> {
            // p1 must be a non-null Boolean: true saves the image, and false shows a warning toast
            // that logs launch, tap-close and auto-dismiss events.
            val complete = p1 as Boolean
            if (complete) {
                (target as RestyleActivity).viewModel.saveImage()
            } else {
                val activity = target as RestyleActivity
                AppToast(ToastBuilder().apply {
                            message = activity.getString(R.string.toast_not_watch_ads)
                            iconRes = R.drawable.ic_warning
                            type = ToastType.WARNING
                            launchEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH")
                            tapCloseEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
                            autoDismissEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
                        }).show(activity)
            }
            Unit
        }
        // All five ids go to onViewClick, which picks the target type by id; 11 has no case of its
        // own there and falls to the ToolCardView branch.
        1, 3, 8, 10, 11 -> onViewClick(p1 as View)
        // If the fragment is detached, its activity is null, and if the activity is not a
        // BaseActivity, the action is silently dropped.
        2 -> {
            (target as Fragment).activity.let { activity ->
                (activity as? BaseActivity)
            }?.onEditorAction(p1 as EditorAction)
            Unit
        }
        // A null bitmap is ignored, and applyBitmap runs as a coroutine in the view model's scope,
        // so it is cancelled when that view model is cleared.
        4 -> {
            (p1 as Bitmap?)?.let { bitmap ->
                val viewModel = (target as MelvoVanRemoveBackgroundMainEditorActivity).editorViewModel
                viewModel.viewModelScope.launch { viewModel.applyBitmap(bitmap) }
            }
            Unit
        }
        5 -> onItemsChanged(p1 as List<*>)
        // Yields true only for a visible view that is not the LayerLayout's background view;
        // hidden views and the background view both give false.
        6 -> (p1 as View).let {
            it.visibility == View.VISIBLE && it != (target as LayerLayout).backgroundView
        }
        7 -> onItemsChanged(p1 as List<*>)
        9 -> {
            loadThumbnail(p1 as Uri?)
        }
        else -> loadThumbnail(p1 as Uri?)
    }

    /**
     * Can also be called directly; any id other than 1, 3, 8 or 10 casts target to ToolCardView.
     */
    fun onViewClick(view: View) {
        when (callbackId) {
            3 -> (target as BackgroundStyleView).clickListener?.onClick(view)
            1 -> (target as ClickableItem).onClickListener?.onClick(view)
            8 -> {
                val item = target as HomeListItemView
                // Navigation is started before the item refreshes itself.
                Navigator.from(item.host).navigate()
                item.refresh()
            }
            10 -> (target as FeatureCardView).clickListener?.onClick(view)
            else -> (target as ToolCardView).clickListener?.onClick(view)
        }
    }

    /**
     * Id 9 uses a ProjectItemView thumbnail, and any other id assumes a ProjectCardView; both use
     * the same placeholder drawable.
     */
    fun loadThumbnail(uri: Uri?) {
        val thumbnail = when (callbackId) {
            9 -> (target as ProjectItemView).binding.viewThumbnail as ImageView
            else -> (target as ProjectCardView).binding.viewThumbnail as ImageView
        }
        val imageLoader = ImageLoaders.get(thumbnail.context)
        val requestBuilder = ImageRequestBuilder(thumbnail.context)
        requestBuilder.data = uri
        requestBuilder.target(thumbnail)
        requestBuilder.placeholder(R.drawable.ic_image_place_holder)
        imageLoader.enqueue(requestBuilder.build())
    }

    /**
     * For id 5, filterIsInstance drops any element that is not a StockCollectionItem, while
     * LayerMenuView receives the unfiltered list.
     */
    fun onItemsChanged(list: List<*>) {
        when (callbackId) {
            5 -> ((target as CollectionFragment).controller as StockCollectionController).collections =
                    list.filterIsInstance<StockCollectionItem>()
            else -> (target as LayerMenuView).showItems(list)
        }
    }
}
