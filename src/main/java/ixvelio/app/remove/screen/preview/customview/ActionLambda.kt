/*
 * A single function object whose integer selector picks one of many unrelated callbacks, while
 * receiver and argument hold the objects each case casts to the type it expects. The untyped
 * invoke routes by selector. Selector 0 loads a thumbnail and 7 handles UI events. The dialog
 * selectors go to onDialogAction and the view-click selectors to onViewClick. The rest cast the
 * value to Boolean and go to the Boolean overload. Nothing checks at construction that receiver
 * and argument match the selector, so a wrong pairing fails with a ClassCastException only when
 * the callback fires.
 */
package ixvelio.app.remove.screen.preview.customview

import app.events.AnalyticsEvent
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import coil.load
import common.ScreenController
import kotlinx.coroutines.launch
import app.imageutil.AppPrefs
import premiumgate.PremiumGateFragment
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoActivity
import ixvelio.app.remove.screen.removebg.crop.CropDialogAction
import ixvelio.app.remove.screen.removebg.crop.CropImageFragment
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundDialogAction
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuOutlineView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuShadowView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.EditorSubMenuTransformView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.EditorSubmenuAdjustView
import ixvelio.app.remove.melvovan.screen.removebg.DetectAndRemoveBackgroundActivity
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import toast.AppToast
import toast.ToastBuilder
import toast.ToastType
import app.action.BaseActivity
import uievent.CloseEvent
import uievent.DefaultDialogConfig
import uievent.DialogConfig
import uievent.ShowMessageEvent
import uievent.ShowMessageResEvent
import uievent.UiEvent
import util.MessageUtils

/** Shared callback implementation; [selector] chooses which behaviour runs. */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    val selector: Int,
    val receiver: Any?,
    val argument: Any?
) : (Any?) -> Unit {

    /**
     * Serves selectors 2, 3 and 4, where 4 reaches the final branch. Each case dismisses the
     * dialog first, even when the config's action is one the case ignores, and a null dialog just
     * skips the dismiss.
     */
    fun onDialogAction(dialog: Dialog?) {
        when (selector) {
            2 -> {
                dialog?.dismiss()
                val fragment = receiver as CropImageFragment
                // The argument must be a DefaultDialogConfig, or the double cast throws. Only a
                // CropDialogAction carries a rect, so any other action just closes the dialog.
                val action = (argument as DialogConfig as DefaultDialogConfig).action
                if (action is CropDialogAction) {
                    val viewModel = fragment.viewModel
                    val rect = action.rect
                    // The crop runs in the view model's scope, so it is cancelled only when the
                    // view model is cleared, not when the fragment's view goes away.
                    viewModel.viewModelScope.launch { viewModel.applyCrop(rect) }
                }
            }
            3 -> {
                dialog?.dismiss()
                val fragment = receiver as EditBackgroundFragment
                val action = (argument as DialogConfig as DefaultDialogConfig).action
                if (action is EditBackgroundDialogAction) {
                    // Any action other than an EditBackgroundDialogAction closes the dialog
                    // without confirming anything.
                    fragment.viewModel.onDialogConfirmed()
                }
            }
            else -> {
                dialog?.dismiss()
                val fragment = receiver as RemoveBackgroundMainEditorFragment
                val action = (argument as DialogConfig as DefaultDialogConfig).action
                // Unlike cases 2 and 3, the action is passed on unfiltered and the fragment
                // decides how to handle it.
                fragment.onDialogAction(action)
            }
        }
    }

    /**
     * For selectors 10 to 13, the receiver must be a one-argument function and the argument a
     * submenu view. The clicked View itself is unused: only the submenu's current item is
     * forwarded. Selector 13 and any unlisted value take the adjust-view branch.
     */
    fun onViewClick(view: View) {
        when (selector) {
            10 -> (receiver as (Any?) -> Unit).invoke((argument as EditorSubMenuOutlineView).inputItem)
            11 -> (receiver as (Any?) -> Unit).invoke((argument as EditorSubMenuShadowView).inputItem)
            12 -> (receiver as (Any?) -> Unit).invoke((argument as EditorSubMenuTransformView).item)
            else -> (receiver as (Any?) -> Unit).invoke((argument as EditorSubmenuAdjustView).originMenuItem)
        }
    }

    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                val uri = value as Uri?
                val view = receiver as ThumbnailView
                val thumbnail = view.binding.viewThumbnail
                val callback = argument as Function2<*, *, *>
                // The request returned by load is stored in the view's thumbnailRequest, and the
                // load listener wraps the two-argument callback with code 0.
                view.thumbnailRequest = thumbnail.load(uri) {
                    listener(ThumbnailLoadListener(callback, 0))
                }
            }
            // Selectors 1, 5, 6, 8, 9, 14 and any value above 14 expect a non-null Boolean; a null
            // value throws on this cast.
            1 -> invoke(value as Boolean)
            2 -> onDialogAction(value as Dialog?)
            3 -> onDialogAction(value as Dialog?)
            4 -> onDialogAction(value as Dialog?)
            5 -> invoke(value as Boolean)
            6 -> invoke(value as Boolean)
            7 -> {
                // Only three event types are handled and any other UiEvent is ignored. The two
                // message events need the receiver to be a BaseActivity, while CloseEvent uses the
                // argument as a ScreenController.
                val event = value as UiEvent
                if (event is ShowMessageEvent) {
                    MessageUtils.showMessage(receiver as BaseActivity, event.message)
                } else if (event is ShowMessageResEvent) {
                    val activity = receiver as BaseActivity
                    // The resource message is resolved through the activity and keeps the event's
                    // type, whereas the plain ShowMessageEvent path passes only the text.
                    val message = activity.getString(event.messageRes)
                    activity.showMessage(message, event.type)
                } else if (event is CloseEvent) {
                    (argument as ScreenController).close()
                }
            }
            8 -> invoke(value as Boolean)
            9 -> invoke(value as Boolean)
            10 -> onViewClick(value as View)
            11 -> onViewClick(value as View)
            12 -> onViewClick(value as View)
            13 -> onViewClick(value as View)
            14 -> invoke(value as Boolean)
            else -> invoke(value as Boolean)
        }
    }

    /**
     * For 1, 5, 6 and 9, true runs the receiver as a no-argument action. For 1, 5 and 6, false
     * shows a warning toast; for 9 it reports that no reward was granted. Cases 8 and 14 check the
     * premium flag before the value. Any other selector finishes a background-removal activity.
     */
    fun invoke(value: Boolean) {
        when (selector) {
            1 -> if (value) {
                (receiver as () -> Unit).invoke()
            } else {
                // Builds a warning toast with a fixed message, an icon and analytics events for
                // launch, auto-dismiss and tap-close. Cases 5 and 6 build the same toast on their
                // own activity.
                val builder = ToastBuilder()
                builder.type = ToastType.WARNING
                val activity = argument as ProfilePhotoActivity
                builder.message = activity.getString(R.string.toast_not_watch_ads)
                builder.iconRes = R.drawable.ic_warning
                builder.launchEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH")
                builder.autoDismissEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
                builder.tapCloseEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
                AppToast(builder).show(activity)
            }
            5 -> if (value) {
                (receiver as () -> Unit).invoke()
            } else {
                val builder = ToastBuilder()
                builder.type = ToastType.WARNING
                val activity = argument as VideoEnhancerActivity
                builder.message = activity.getString(R.string.toast_not_watch_ads)
                builder.iconRes = R.drawable.ic_warning
                builder.launchEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH")
                builder.autoDismissEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
                builder.tapCloseEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
                AppToast(builder).show(activity)
            }
            6 -> if (value) {
                (receiver as () -> Unit).invoke()
            } else {
                val activity = argument as VideoEnhancerEditorActivity
                // Case 6 also informs the editor view model that no reward was granted before
                // showing the toast.
                activity.viewModel.onRewardNotGranted()
                val builder = ToastBuilder()
                builder.type = ToastType.WARNING
                builder.message = activity.getString(R.string.toast_not_watch_ads)
                builder.iconRes = R.drawable.ic_warning
                builder.launchEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH")
                builder.autoDismissEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_AUTO_DISMISS")
                builder.tapCloseEvent = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
                AppToast(builder).show(activity)
            }
            // A premium user runs and clears the stored undoManager action whatever the value.
            // Otherwise true opens the premium plan screen, passing the argument as a nullable
            // string, and false drops the stored action without running it.
            8 -> if (AppPrefs.isPremium()) {
                val activity = receiver as LayerEditorActivity
                activity.undoManager?.invoke()
                // Clearing after invoking means the stored action runs at most once per
                // assignment.
                activity.undoManager = null
            } else if (value) {
                val activity = receiver as LayerEditorActivity
                activity.pickImageLauncher2.launch(
                    PremiumPlanActivity.buildPremiumIntent(activity, argument as String?)
                )
            } else {
                (receiver as LayerEditorActivity).undoManager = null
            }
            9 -> if (value) {
                (receiver as () -> Unit).invoke()
            } else {
                (argument as LayerEditorActivity).onRewardNotGranted()
            }
            // This is the same premium gate as case 8, applied to the fragment's pendingAction and
            // premiumPlanLauncher.
            14 -> if (AppPrefs.isPremium()) {
                val fragment = receiver as PremiumGateFragment
                fragment.pendingAction?.invoke()
                fragment.pendingAction = null
            } else if (value) {
                val fragment = receiver as PremiumGateFragment
                val launcher = fragment.premiumPlanLauncher
                launcher.launch(
                    PremiumPlanActivity.buildPremiumIntent(fragment.requireContext(), argument as String?)
                )
            } else {
                (receiver as PremiumGateFragment).pendingAction = null
            }
            else -> {
                // The Boolean is ignored here. The activity returns RESULT_OK with the removed
                // image data, which may be null, under the "data" extra, and then closes.
                val activity = receiver as DetectAndRemoveBackgroundActivity
                Bundle()
                val intent = Intent()
                intent.putExtra("data", argument as RemovedImageData?)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
