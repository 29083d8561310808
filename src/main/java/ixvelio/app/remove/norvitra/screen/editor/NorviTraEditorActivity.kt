/*
 * Runs the passport photo editor. onCreate shows the image from the intent data in a preview that
 * has the template's aspect ratio. onResumedHook sets up two tabs that swap the controller behind
 * the one shared backdrop list, and adds gesture handling, labels and buttons. buildEditorState
 * captures both controllers' selections and both views' transforms. That snapshot is what the view
 * model saves, and onBackPressed checks it against savedStates. onPausedHook subscribes to the
 * view model's flows, and the save options sheet's EraseViewModel event closes the sheet and
 * starts SaveResultCoroutine.
 */
package ixvelio.app.remove.norvitra.screen.editor

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import app.action.BaseActivity
import app.binding.NorviTraEditorBinding as EditorBinding
import app.binding.ItemRemoveBackgroundTabBinding as TabTitleBinding
import coil.load
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.material.tabs.TabLayout
import extensions.setOnClickAction as clicks
import touch.PreviewTouchListener as GestureTouchListener
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import norvitra.EditorState
import norvitra.ResultViewModel
import norvitra.SaveResultCoroutine
import norvitra.saveoptions.EraseViewModel
import norvitra.saveoptions.PassportSaveOptionsSheet
import org.koin.androidx.viewmodel.ext.android.getViewModel
import gesture.GestureHandler as TouchGestureHandler
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.editor.backdrop.BackdropController
import ixvelio.app.remove.norvitra.screen.editor.cloth.ClothController
import ixvelio.app.remove.norvitra.screen.home.NorviTraHomeComposeActivity
import transform.getTransformInfo

class NorviTraEditorActivity : BaseActivity() {

    companion object {
        const val NO_FLAG = 0
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronisation, so this must only be initialised from a
     * single thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ResultViewModel::class.java]
    }

    private val editorBinding by lazy(LazyThreadSafetyMode.NONE) {
        EditorBinding.inflate(layoutInflater)
    }

    // Read from the launching intent on every access
    val template: PassportTemplate
        get() = intent.getParcelableExtra<PassportTemplate>("KEY_TEMPLATE")!!

    /**
     * Gives the base class and every method here the same lazily created ResultViewModel.
     */
    override fun getActivityViewModel(): ResultViewModel {
        return viewModel
    }

    /**
     * Each lazy controller is built once, so switching tabs hands the list the same instance back,
     * and buildEditorState reads its selection.
     */
    val backdropController by lazy {
        BackdropController(this@NorviTraEditorActivity)
    }

    val clothController by lazy {
        ClothController(this@NorviTraEditorActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        c_2.setStatusBarColor(this, R.color.ink100, true)

        setContentView(getBinding().root)

        // Copied to a local because the template getter parses the intent extra again on each
        // access.
        val cachedInfo = template
        getBinding().previewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // A template with width 35 and height 45 gives the ratio string "35:45", so the
            // preview keeps that shape.
            this.dimensionRatio = "${cachedInfo.width}:${cachedInfo.height}"
        }
        getBinding().imageView.load(intent?.data)

        Analytics.instance().logEvent("PASSPORT_MAKER_EDITOR_LAUNCH", Bundle())
    }

    /**
     * Saves a fresh snapshot built when the coroutine runs.
     */
    fun launchCoroutine() {
        e_2.z0(this).launch {
            getActivityViewModel().save(buildEditorState())
        }
    }

    override fun onPausedHook() {
        // Failures from uiState are only printed, and success is ignored.
        c_2.collectWithLifecycle(getActivityViewModel().uiState, this) { result ->
            result.fold(
                onSuccess = {},
                onFailure = Throwable::printStackTrace,
            )
        }

        // Any value on events ends the editor through finishWithResult.
        c_2.collectWithLifecycle(getActivityViewModel().events, this) {
            finishWithResult()
        }

        c_2.collectWithLifecycle(getActivityViewModel().closeEvents, this) {
            onBackPressed()
        }

        // A true value calls requestPermissionFor, and a false one dismisses the bottom sheet.
        c_2.collectWithLifecycle(getActivityViewModel().saveState, this) { loading ->
            if (loading) requestPermissionFor("") else dismissBottomSheet()
        }

        // Each error is shown as a short toast of its toString.
        c_2.collectWithLifecycle(getActivityViewModel().errors, this) { error ->
            Toast.makeText(this, error.toString(), Toast.LENGTH_SHORT).show()
        }

        // The save options' Continue: the sheet closes and the editor's save coroutine saves.
        c_2.collectWithLifecycle(getViewModel<EraseViewModel>().events, this) {
            (supportFragmentManager.findFragmentByTag("save_options") as? PassportSaveOptionsSheet)?.dismissAllowingStateLoss()
            // lifecycleScope ties the save to this activity, so it is cancelled if the activity is
            // destroyed.
            lifecycleScope.launch(block = SaveResultCoroutine(this@NorviTraEditorActivity))
        }
    }

    /**
     * Opens the home screen with KEY_FROM_ONBOARDING set to false, then finishes so the editor
     * leaves the back stack.
     */
    override fun finishWithResult() {
        startActivity(
            Intent(this@NorviTraEditorActivity, NorviTraHomeComposeActivity::class.java)
                .putExtra("KEY_FROM_ONBOARDING", false),
        )
        finish()
    }

    override fun onResumedHook() {
        // Tabs 0 and 1 get inflated text views as custom titles, reading Backdrop and Clothes.
        getBinding().tabs.getTabAt(0)?.let {
            val text = getString(R.string.common_backdrop)
            val tabTitle = TabTitleBinding.inflate(LayoutInflater.from(this)).root as TextView
            tabTitle.text = text
            it.customView = tabTitle
        }
        getBinding().tabs.getTabAt(1)?.let {
            val text = getString(R.string.clothes)
            val tabTitle = TabTitleBinding.inflate(LayoutInflater.from(this)).root as TextView
            tabTitle.text = text
            it.customView = tabTitle
        }
        // Both tabs drive the same list and only replace its controller.
        getBinding().tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> getBinding().backdropList.setController(backdropController)
                    1 -> getBinding().backdropList.setController(clothController)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        getBinding().tabs.getTabAt(0)?.select()

        // Set directly because tab 0 is normally already selected, so select() above fires
        // onTabReselected, which does nothing here.
        getBinding().backdropList.setController(backdropController)
        // The photo and the cloth each get their own listener and handler, so they transform
        // independently, and getTransformInfo later reads each one.
        getBinding().imageView.setOnTouchListener(
            GestureTouchListener(
                this,
                TouchGestureHandler(),
            )
        )
        getBinding().imCloth.setOnTouchListener(
            GestureTouchListener(
                this,
                TouchGestureHandler(),
            )
        )
        getBinding().backdropList.setItemSpacingDp(8)

        getBinding().documentType.text = template.documentType
        getBinding().sizeText.text = template.sizeText

        getBinding().ivClose.clicks {
            onBackPressed()
        }
        getBinding().btnSave.clicks {
            // Save offers the save options first (PassportSaveOptionsSheet, on this screen's EraseViewModel).
            PassportSaveOptionsSheet().apply { arguments = bundleOf("template" to template) }
                .show(supportFragmentManager, "save_options")
        }
        // The guide can only be switched on, because a click on an already selected guide returns
        // early.
        getBinding().guide.clicks {
            if (getBinding().guide.isSelected) return@clicks
            getBinding().guide.isSelected = true
        }
    }

    /**
     * Argument order is backdrop selection, cloth selection, photo transform, cloth transform.
     * onBackPressed looks this value up in savedStates.
     */
    fun buildEditorState(): EditorState {
        return EditorState(
            backdropController.getSelectedItem(),
            clothController.getSelectedItem(),
            getBinding().imageView.getTransformInfo(),
            getBinding().imCloth.getTransformInfo(),
        )
    }

    override fun onBackPressed() {
        Analytics.instance().logEvent("PASSPORT_MAKER_EDITOR_CLICK_BACK", Bundle())

        val editorState = buildEditorState()
        // A state that is already saved closes at once. Otherwise a confirm dialog appears, where
        // one callback finishes and the other does nothing.
        if (getActivityViewModel().savedStates.contains(editorState)) {
            finish()
            return
        }
        showConfirmDialog(
            getString(R.string.popup_back_title),
            getString(R.string.popup_back_body),
            getString(R.string.common_cancel),
            getString(R.string.common_ok),
            { finish() },
            {},
        )
    }

    /**
     * The first call, from setContentView in onCreate, inflates the binding, and every later call
     * returns that same instance.
     */
    fun getBinding(): EditorBinding {
        return editorBinding
    }
}
