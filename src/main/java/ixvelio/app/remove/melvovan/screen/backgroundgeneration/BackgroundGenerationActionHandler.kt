/*
 * Routes every event of the background generation screen to the activity through one handler
 * class, built once per action code and called with an untyped argument. Code 0 handles template
 * clicks, 1 category updates, 2 pro-state changes, and 3 and above view clicks. Each branch casts
 * the argument to the type its code expects, so passing the wrong type throws ClassCastException.
 * Template clicks either send locked templates to the premium picker or show a confirm dialog.
 * Category updates fill the controller and restart the preview job held by the activity.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import app.bgdialog.BackgroundGenerationConfirmDialog

import kotlinx.coroutines.launch

import app.dispatch2.MultiDispatchListener as ConfirmGenerationListener

import app.imageutil.AppPrefs

import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template

import util.booleanOrFalse
import util.isExistingPath

// 0: template click, 1: categories update, 2: pro state, 3: back click, else: resize click
class BackgroundGenerationActionHandler(
    private val activity: BackgroundGenerationActivity,
    private val actionType: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (actionType) {
            0 -> {
                val template = arg as Template
                // A template is locked only when it requires pro and the user is not premium.
                val isProLock = template.requiredPro.booleanOrFalse && !AppPrefs.isPremium()

                if (isProLock) {
                    activity.openPicker()
                } else {
                    val path = template.background?.image?.path
                    // A template with no background path, or with a path that does not exist, is
                    // ignored and no dialog opens.
                    if (path == null || !isExistingPath(path)) {
                        return
                    }
                    val fragmentManager = activity.supportFragmentManager
                    BackgroundGenerationConfirmDialog().apply {
                        this.template = template
                        // The listener is tied to the activity as lifecycle owner, so it is
                        // removed when the activity is destroyed.
                        fragmentManager.setFragmentResultListener(
                            "BackgroundGenerationConfirmDialogFragment", this@BackgroundGenerationActionHandler.activity,
                            ConfirmGenerationListener(20, this@BackgroundGenerationActionHandler.activity, template)
                        )
                    }.show(fragmentManager, null)
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val cats = arg as List<MelvoVanHomeTemplateCategory>
                activity.controller.items = cats
                // The controller still receives the list when it is empty, but no preview task
                // starts then.
                val previewTemplates = cats.firstOrNull()?.items ?: return
                // Cancelling the earlier job first keeps only one preview task running at a time.
                activity.generationJob?.cancel()
                activity.generationJob = activity.lifecycleScope.launch(
                    block = PreviewTemplatesTask(previewTemplates, activity, null)
                )
            }

            2 -> {
                activity.controller.isPro = arg as Boolean
            }

            // Codes 3 and above both go through onClick, which checks the code again.
            3 -> onClick(arg as View)

            else -> onClick(arg as View)
        }
    }

    private fun onClick(@Suppress("UNUSED_PARAMETER") it: View) {
        when (actionType) {
            3 -> activity.onBackPressed()

            else -> {
                val bundle = Bundle()
                // The event is logged with an empty bundle before the resize sheet opens.
                Firebase.analytics.logEvent("SNAP_BG_RESIZE_CLICK_RESIZE", bundle)
                val fragmentManager = activity.supportFragmentManager
                val aspectRatio = activity.viewModel.aspectRatio
                val listener = BackgroundGenerationResultListener(activity)
                val fragment = ResizeBackgroundGenerationBottomSheetFragment()
                // The sheet starts from the view model's current aspect ratio, and its result goes
                // to BackgroundGenerationResultListener.
                fragment.aspectRatio = aspectRatio
                fragmentManager.setFragmentResultListener(
                    "ResizeBackgroundGenerationBottomSheetFragment", activity, listener
                )
                fragment.show(fragmentManager, null)
            }
        }
    }
}
