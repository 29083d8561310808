/*
 * Hosts the background generation screen. It reads the removed image from the intent, starts the
 * first load in the view model and wires views to BackgroundGenerationActionHandler instances with
 * codes 0 to 4. The pause hook collects categories (code 1) and pro status (code 2), and the
 * resume hook attaches the controller and the back (3) and resize (4) clicks. Ad or error events
 * either close the screen or push a filtered template list back to the view model.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.os.Bundle
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope

import app.action.BaseActivity

import databinding.ActivityBackgroundGenerationBinding

import ext.onClick

import flow.ProStatusFlow

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import settings.lifecycleState

import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData

import outcome.AdOutcome as ErrorState

import util.collectWhenCreated
import util.collectWithLifecycle
import util.isExistingPath

class BackgroundGenerationActivity : BaseActivity() {

    /**
     * NONE skips locking, so the binding must only be used from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBackgroundGenerationBinding.inflate(layoutInflater) }
    val viewModel by viewModel<BackgroundGenerationViewModel>()
    val controller by lazy {
        BackgroundGenerationController().apply {
            // Code 0 makes each template click run the lock check and the confirm dialog logic.
            callback = BackgroundGenerationActionHandler(this@BackgroundGenerationActivity, 0)
        }
    }
    /**
     * Kept on the activity so the code-1 handler can cancel an earlier preview job before it
     * starts a new one.
     */
    var generationJob: Job? = null

    override fun handleAdEvent(errorState: ErrorState) {
        // The view model sends EmptyGenerationError when it has no templates to show, so the
        // screen closes.
        if (errorState is EmptyGenerationError) {
            finish()
        } else {
            val templates = viewModel.getTemplates()
            if (templates != null) {
                viewModel.updateTemplates(templates.filter { isExistingPath(it.background?.image?.path) == false })
            }
        }
    }

    override fun onPausedHook() {
        viewModel.categories.collectWhenCreated(this, BackgroundGenerationActionHandler(this, 1))

        val data = lifecycleState(this).data
        ProStatusFlow(data, 25).collectWithLifecycle(
            this,
            Lifecycle.State.CREATED,
            BackgroundGenerationActionHandler(this, 2)
        )
    }

    override fun onResumedHook() {
        binding.list.setController(controller)
        binding.list.setItemSpacingDp(12)

        binding.ibBack.onClick(BackgroundGenerationActionHandler(this, 3))

        binding.tvResize.onClick(BackgroundGenerationActionHandler(this, 4))
    }

    override fun getActivityViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val parcelableExtra = intent.getParcelableExtra<Parcelable>("data")
        // The activity must be started with a RemovedImageData under "data". If the extra is
        // missing or of another type, the `!!` or the cast throws.
        viewModel.removeImageData = parcelableExtra!! as RemovedImageData

        // The load runs in viewModelScope, so it is not cancelled when the activity is recreated.
        viewModel.viewModelScope.launch(block = InitialLoadTask(viewModel, null))
    }

    override fun onDestroy() {
        // Dropping the adapter and the view pool releases the list's views before the activity
        // goes away.
        binding.list.adapter = null
        binding.list.recycledViewPool.clear()
        binding.list.setRecycledViewPool(null)
        super.onDestroy()
    }

    fun openPicker() {
        // Below STARTED the request is dropped and no picker opens.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            pickerLauncher.launch(ScreenIntentFactory.buildPremiumIntent(this, "snap_bg_background_generation", null, 12))
        }
    }

    /**
     * Registered in a property initializer so that registration happens before the activity
     * starts, as the result API requires.
     */
    private val pickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            BackgroundGenerationResultListener(this)
        )
}
