/*
 * Base fragment for template screens: it serves a Koin-provided TemplateViewModel as the premium
 * view model, passes its categories to subclasses, and sends a picked template to a premium
 * prompt, a custom-size dialog or straight to the layer editor. Results from both activity
 * launchers go through handleResultIntent, which hands the returned "uri" to the hosting
 * BaseEditorActivity. The picker launcher is only registered in setupBackPress, so that hook must
 * run before imagePickerLauncher is touched. pendingAction holds a retry of a locked selection
 * until the premium dialog calls back.
 */
package template.base

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import app.action.BaseEditorActivity
import app.action.PremiumViewModel
import app.bgdialog.CustomSizeDialogFragment
import app.fragment.BaseFragment
import app.premium2.PremiumBottomSheetFragment
import app.premium2.showPremiumResultDialog
import app.util.collectWhenCreated
import app.util.orFalse as isTrue
import templates.isWhiteCustomTemplate
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.imageutil.AppPrefs as PremiumManager
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.screen.picker.ScreenIntentFactory as LayerEditorActivity

abstract class TemplateBaseFragment : BaseFragment() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Resolved on first access; subclasses can override getViewModel2 to return another model, and
     * getViewModel delegates to it.
     */
    val viewModelLazy: Lazy<TemplateViewModel> = viewModel()

    open fun getViewModel2(): TemplateViewModel {
        return viewModelLazy.value
    }

    lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    /**
     * Registered in a field initializer, during construction, which AndroidX allows;
     * registerForActivityResult throws if called once the fragment is already started.
     */
    val editorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResultIntent(result.data)
        }
    var pendingAction: (() -> Unit)? = null

    override fun getViewModel(): PremiumViewModel {
        return getViewModel2()
    }

    override fun setupBackPress() {
        registerBackHandler()
        // Registration must happen before the fragment is started; reading imagePickerLauncher
        // before this line runs throws UninitializedPropertyAccessException.
        imagePickerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleResultIntent(result.data)
            }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        getViewModel2().categories.collectWhenCreated(viewLifecycleOwner, ::onCategoriesLoaded)
    }

    abstract fun onCategoriesLoaded(categories: List<MelvoVanHomeTemplateCategory>)

    open fun handleResultIntent(data: Intent?) {
        // Returns silently when there is no data or no "uri" extra, and does nothing if the host
        // is not a BaseEditorActivity.
        val resultUri = data?.getParcelableExtra<Uri>("uri") ?: return
        (activity as? BaseEditorActivity)?.finishWithResult(resultUri, "remove_background")
    }

    fun onTemplateSelected(item: Template) {
        if (item.requiredPro.isTrue() && !PremiumManager.isPremium()) {
            // The retry reruns onTemplateSelected from the top, so every check is applied again
            // when the dialog calls back.
            pendingAction = {
                onTemplateSelected(item)
            }
            // Below STARTED no dialog is shown, and the stored pendingAction is left in place.
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                PremiumBottomSheetFragment.showPremiumResultDialog(
                    parentFragmentManager,
                    viewLifecycleOwner,
                ) {
                    pendingAction?.invoke()
                    // Cleared after running so that a later callback does not repeat the
                    // selection.
                    pendingAction = null
                }
            }
        } else if (item.isWhiteCustomTemplate) {
            // The listener is added before the dialog is shown so its answer is not missed, and it
            // is removed when the view lifecycle ends; a result without "data" is ignored.
            childFragmentManager.setFragmentResultListener(
                "CustomSizeDialogFragment", viewLifecycleOwner
            ) { _, result ->
                // The size the dialog answers with (an AspectRatio under "data") is the template's.
                val aspectRatio = result.getParcelable<AspectRatio>("data") ?: return@setFragmentResultListener
                openEditor(item.copy(aspectRatio = aspectRatio), overrideTransition = true, isAutoOpenRemoveBackground = true)
            }
            CustomSizeDialogFragment().apply { source = "TEMPLATE" }.show(childFragmentManager, null)
        } else {
            // Plain templates open without the transition override and without auto-opening
            // background removal.
            openEditor(item, overrideTransition = false, isAutoOpenRemoveBackground = false)
        }
    }

    open fun openEditor(
        template: Template,
        overrideTransition: Boolean,
        isAutoOpenRemoveBackground: Boolean,
    ) {
        // Launched through editorLauncher so the editor's result comes back to handleResultIntent.
        val intent = LayerEditorActivity.buildLayerEditorIntent(
            requireContext(),
            template,
            overrideTransition,
            isAutoOpenRemoveBackground,
        )

        editorLauncher.launch(intent)
    }
}
