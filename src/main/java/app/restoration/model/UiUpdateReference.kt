/*
 * Renders a RestorationUiModel onto either a RestorationActivity or a BeforeAfterFragment, chosen
 * by kind. For the activity it shows or hides error, loading and success views, shows one-shot
 * save popups, and switches between the image and video result. For the fragment it loads the edit
 * bitmap into the slider and shows the output image. After a popup is shown, its flag is set back
 * to false in uiState.
 */
package app.restoration.model

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import tg.AppContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.anime.result.MediaType
import popup.PopupHelper
import app.imageutil.AppPrefs
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.BeforeAfterImageSlider
import ixvelio.app.remove.screen.restore.RestorationActivity

class UiUpdateReference(
    private val receiver: Any,
    val kind: Int,
) : Function2<RestorationUiModel, Continuation<Unit>, Unit> {
    /**
     * The continuation is never used, so rendering runs at once on the caller's thread.
     */
    override fun invoke(p1: RestorationUiModel, p2: Continuation<Unit>): Unit {
        render(p1)
    }

    fun render(uiModel: RestorationUiModel) {
        when (kind) {
            // Kind 0 casts the receiver to RestorationActivity; any other kind casts it to
            // BeforeAfterFragment, and a mismatched receiver throws ClassCastException.
            0 -> {
                val activity = receiver as RestorationActivity
                activity.binding.blockView.isVisible = uiModel.hasError
                activity.binding.btnRetry.isVisible = uiModel.hasError

        // A messageRes of 0 gives an empty message, so the loader shows with no text.
        when (val progressLoading = uiModel.progressLoading) {
            null -> activity.hideLoading()
            else -> activity.showLoading(
                progressLoading.messageRes.takeIf { it != 0 }?.let { activity.getString(it) }.orEmpty()
            )
        }

        if (uiModel.showImageSavedMessage) {
            PopupHelper.show(
                activity.supportFragmentManager,
                activity.getString(R.string.popup_saved_image_title)
            )
            // The flag is reset right after the popup so that the next state emission does not
            // show it again.
            activity.viewModel.uiState.update { it.copy(showImageSavedMessage = false) }
        }

        if (uiModel.showVideoSavedMessage) {
            // The global save count grows only while hasSavedBefore is false, and the flag is then
            // set to stop later increments.
            if (activity.hasSavedBefore.not()) {
                AppPrefs.setSaveCount(AppPrefs.getSaveCount() + 1)
                activity.hasSavedBefore = true
            }

            // This stored counter rises by one on every video-saved message; for example, a stored
            // 3 becomes 4.
            val savedRestorationImageCount = AppPrefs.getInt(
                AppContext.get(),
                "SAVED_RESTORATION_IMAGE_COUNT"
            ).inc()

            AppPrefs.putInt(
                AppContext.get(),
                savedRestorationImageCount,
                "SAVED_RESTORATION_IMAGE_COUNT"
            )

            PopupHelper.show(
                activity.supportFragmentManager,
                activity.getString(R.string.popup_saved_video_title)
            )
            activity.viewModel.uiState.update { it.copy(showVideoSavedMessage = false) }
        }

        when (uiModel.tab) {
            MediaType.IMAGE -> {
                activity.showImageResult()
            }
            else -> {
                // The video fragment is added only if none with this tag exists, so repeated
                // renders keep the same instance. commitAllowingStateLoss permits committing after
                // state is saved, at the cost of losing the change on restore.
                if (activity.supportFragmentManager.findFragmentByTag("RestorationVideoResultFragment") == null) {
                    activity.supportFragmentManager.beginTransaction()
                        .replace(R.id.media_container, RestorationVideoResultFragment(),"RestorationVideoResultFragment")
                        .commitAllowingStateLoss()
                }
            }
        }

        val isImage = uiModel.tab == MediaType.IMAGE

        // The button for the tab already shown is disabled, and the other one is enabled.
        activity.binding.btnImage.isEnabled = !isImage
        activity.binding.btnVideo.isEnabled = isImage

        // The success message is shown only when outputFilePath is neither null nor empty.
        activity.binding.successMessage.isVisible = !uiModel.outputFilePath.isNullOrEmpty()
            }
            else -> {
        val fragment = receiver as BeforeAfterFragment
        val editBitmapFilePath = uiModel.editBitmapFilePath
        // The edit bitmap path serves as both the placeholder and the before image.
        if (editBitmapFilePath != null){
            (fragment.binding.beforeAfterSlider as BeforeAfterImageSlider).setPlaceholder(editBitmapFilePath)
            (fragment.binding.beforeAfterSlider as BeforeAfterImageSlider).setBeforeImage(editBitmapFilePath)
            // The view lifecycle scope cancels this work when the fragment's view is destroyed.
            // preload fills Glide's disk cache and skips the memory cache.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.Main){
                    Glide.with(fragment)
                        .load(editBitmapFilePath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .addListener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: com.bumptech.glide.request.target.Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean = true

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: com.bumptech.glide.request.target.Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ) = false

                        })
                        .preload()
                }
            }
        }
        // The output image is shown whenever outputFilePath is non-null, whether or not an edit
        // path was set.
        uiModel.outputFilePath?.let { (fragment.binding.beforeAfterSlider as BeforeAfterImageSlider).showImage(it, true) }
            }
        }
    }
}
