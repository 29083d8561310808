/*
 * Pushes each AnimeResultUiModel that a state collector emits onto one of two screens, chosen once
 * by kind at construction. With kind 0 the receiver is the image result fragment, and only the
 * preview image and the undo and redo buttons are refreshed. Any other kind treats the receiver as
 * the result activity, which applies errors, popups, tooltips, media switching, counters and
 * closing. Several fields act as one-shot events: after acting on them, the activity writes them
 * back to false or null through viewModel.uiState.update, so a repeat emission does not show the
 * popup or dialog again.
 */
package app.anime.result

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.anime.enhance.EnhanceAnimePopup
import tg.AppContext
import app.action.DialogButtonListener
import app.common.isCounterExceeded
import dialog.MessageDialog as CommonDialog
import app.dialog.TooltipHelper as CommonDialogHost
import app.dialog.TooltipType as DialogAction
import app.image.loadImage
import app.imageutil.AppPrefs
import app.menu.inflate.PopupHelper
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity

/**
 * Shaped as a suspend function that takes a model and a Continuation, so an instance can act as a
 * flow collector. The receiver is cast to a concrete screen type on every call, so a kind that
 * doesn't match the receiver fails with ClassCastException.
 */
class UiModelReference(private val receiver: Any, private val kind: Int) :
    (AnimeResultUiModel, Continuation<Unit>) -> Any? {

    // Collector entry point: forwards every emitted model to the screen held in receiver
    override fun invoke(state: AnimeResultUiModel, continuation: Continuation<Unit>): Any? {
        applyUiModel(state)
        // The work is synchronous, so returning Unit directly reports completion without
        // suspending.
        return Unit
    }

    // kind == 0 → applyEditorModel(), else → applyResultModel()
    fun applyUiModel(state: AnimeResultUiModel) {
        if (kind == 0) applyEditorModel(state) else applyResultModel(state)
    }

    private fun applyEditorModel(state: AnimeResultUiModel) {
        val fragment = receiver as AnimeImageResultFragment
        // An editor entry with a non-empty path is shown with compare available; otherwise
        // fallbackPath is loaded and the compare button is hidden.
        val path = state.editor?.path.orEmpty()
        if (path.isNotEmpty()) {
            fragment.updateImages(path)
            fragment.binding.btnCompare.isVisible = true
            fragment.loadImage(fragment.binding.vSnapPad, Uri.fromFile(File(path)))
        } else {
            val fallback = state.fallbackPath
            fragment.updateImages(fallback)
            fragment.binding.btnCompare.isVisible = false
            fragment.loadImage(fragment.binding.vSnapPad, Uri.fromFile(File(fallback)))
        }

        fragment.binding.btnUndo.isVisible = state.items.size > 1
        // Undo and redo appear only with more than one history entry and are enabled by the
        // editor's position. With three items and the editor at index 0, undo is disabled and redo
        // is enabled; at index 2 it is the reverse.
        fragment.binding.btnUndo.isEnabled = state.items.indexOf(state.editor) > 0

        fragment.binding.btnRedo.isVisible = state.items.size > 1
        fragment.binding.btnRedo.isEnabled = state.items.indexOf(state.editor) < state.items.size - 1
    }

    private fun applyResultModel(state: AnimeResultUiModel) {
        with(receiver as AnimeResultActivity) {
            resultBinding.blockView.isVisible = state.error != null || state.retryVisible
            resultBinding.btnRetry.isVisible = state.retryVisible

            state.error?.let { msg ->
                showError(getString(msg.resId))
            } ?: clearError()

            val editor = state.editor
            if (state.showPopup) {
                // The enhance popup is offered only while its show count is below three, it was
                // not last shown today, and the editor has a path. In every other case a plain
                // saved-image message is shown instead.
                val shouldShowEnhance = AppPrefs.getIntPref(
                    AppContext.get(),
                    "ENHANCE_ANIME_RESULT_POPUP_SHOW_COUNT"
                ) < 3
                        && !DateUtils.isToday(
                    AppPrefs.getLong(
                        AppContext.get(),
                        "LAST_TIME_SHOW_ENHANCE_ANIME_RESULT_POPUP"
                    )
                )

                if (shouldShowEnhance && editor?.path != null) {
                    val popup = EnhanceAnimePopup()
                    popup.arguments = bundleOf("path" to editor.path)
                    popup.show(supportFragmentManager, null)
                } else {
                    PopupHelper.show(
                        fm = supportFragmentManager,
                        message = getString(R.string.popup_saved_image_title)
                    )
                }
                viewModel.uiState.update { it.copy(showPopup = false) }
            }

            if (state.saved) {
                // The global image count rises only when hasSaved is false, while
                // SAVED_ANIME_IMAGE_COUNT rises on every saved event.
                if (!hasSaved) AppPrefs.setImageCount(AppPrefs.getImageCount() + 1)
                AppPrefs.setIntPref(
                    AppContext.get(),
                    AppPrefs.getIntPref(AppContext.get(), "SAVED_ANIME_IMAGE_COUNT") + 1,
                    "SAVED_ANIME_IMAGE_COUNT"
                )
                PopupHelper.show(
                    fm = supportFragmentManager,
                    message = getString(R.string.popup_saved_video_title)
                )
                viewModel.uiState.update { it.copy(saved = false) }
            }

            if (
                state.mediaType == MediaType.IMAGE
            ) {
                showImageResult()
            } else if (supportFragmentManager.findFragmentByTag("AnimeVideoResultFragment") == null
            ) {
                // The tag lookup keeps repeated non-image emissions from replacing an already
                // attached video fragment. commitAllowingStateLoss lets the swap run even after
                // the activity state has been saved.
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.media_container,
                        AnimeVideoResultFragment(),
                        "AnimeVideoResultFragment"
                    )
                    .commitAllowingStateLoss()
            }
            // Each tab is enabled only when it switches to the media type not currently shown.
            resultBinding.tabImage.isEnabled = state.mediaType != MediaType.IMAGE
            resultBinding.tabVideo.isEnabled = state.mediaType == MediaType.IMAGE

            if (state.refreshTooltip) {
                CommonDialogHost.show(
                    resultBinding.anchor,
                    DialogAction.ANIME_REFRESH,
                    Gravity.BOTTOM,
                    null
                )
                // The tooltip is recorded as shown in preferences before refreshTooltip is
                // cleared.
                AppPrefs.setBooleanPref(AppContext.get(), "IS_ANIME_REFRESH_TOOLTIP_SHOWED", true)
                viewModel.uiState.update { it.copy(refreshTooltip = false) }
            }

            if (state.close) {
                // The caller receives RESULT_OK with extra_close set to true before the activity
                // finishes.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("extra_close", true)
                })
                finish()
            }

            state.rateLimitSeconds?.let { secs ->
                val time = "${secs / 60}m${secs % 60}s"
                val fullText = getString(R.string.popup_error_rate_limit_body, time)
                val builder = SpannableStringBuilder()
                builder.append(fullText)
                val start = fullText.indexOf(time)
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + time.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val message = SpannedString(builder)

                val dialog = CommonDialog()
                dialog.title = getString(R.string.popup_error_rate_limit_title)
                dialog.message = message
                // The dialog can't be cancelled, and the secondary and close handlers are null,
                // which leaves the primary button listener as the only handler set.
                dialog.onPrimaryClick = DialogButtonListener(this, 2)
                dialog.onSecondaryClick = null
                dialog.isCancelable = false
                dialog.iconRes = R.drawable.ic_server_outage
                dialog.gravity = Gravity.CENTER
                dialog.onClose = null
                dialog.show(supportFragmentManager, null)
                viewModel.uiState.update { it.copy(rateLimitSeconds = null) }
            }

            // When the anime counter is exceeded, the diamond replaces the counter. Otherwise the
            // counter and its layout appear only for a non-null saveCount, with an empty text when
            // it is null.
            if (viewModel.isCounterExceeded("anime")) {
                resultBinding.layoutCounter.counter.isVisible = false
                resultBinding.layoutCounter.diamond.isVisible = true
            } else {
                val saveCount = state.saveCount
                resultBinding.layoutCounter.saveCountLayout.isVisible = saveCount != null
                resultBinding.layoutCounter.counter.isVisible = saveCount != null
                resultBinding.layoutCounter.counter.text = saveCount?.toString() ?: ""

                resultBinding.layoutCounter.diamond.isVisible = false
            }

            resultBinding.successMessage.isVisible = !state.editor?.path.isNullOrEmpty()
        }
    }
}
