/*
 * Runs background removal on the image passed as intent data and closes itself in most outcomes.
 * onCreate attaches collectors for UI state, messages, a back signal and the result image, then
 * starts processing. Network, request and removal errors come back through handleAdEvent, which
 * logs a retry and reruns processImageUri.
 */
package ixvelio.app.remove.melvovan.screen.removebg

import android.os.Bundle
import app.action.BaseActivity
import app.action.PremiumViewModel as BaseViewModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.util.collectWhenCreated
import app.util.asTracker as firstStartEvent
import databinding.ActivityDetectAndRemoveBackgroundBinding
import ext.onClick
import app.typed.makeStatusBarTransparent as setupWindow
import ixvelio.app.remove.screen.preview.customview.ActionLambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import removebg.processing.ErrorProcessing
import removebg.processing.Idle
import removebg.processing.Loading
import removebg.processing.NoObjectFound
import ixvelio.app.remove.R
import removebg.processing.Processing
import removebg.processing.RemoveBackgroundError
import removebg.processing.RemoveBackgroundViewModel
import errorstate.NoNetworkEvent as NetworkError
import state.RequestError
import outcome.AdOutcome
import outcome.OutcomeEvent as SaveEvent
import analytics.AnalyticsTracker

class DetectAndRemoveBackgroundActivity : BaseActivity() {

  companion object {
    const val DEFAULT_STATE = 0
  }

  val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityDetectAndRemoveBackgroundBinding.inflate(layoutInflater) }
  private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<RemoveBackgroundViewModel>() }
  private val dispatcher = AnalyticsTracker

  /**
   * Any ad error closes the screen.
   */
  override fun handleAdError(errorState: SaveEvent) {
    finish()
  }

  /**
   * Only these three error kinds log a retry and restart processing; other events go to the base
   * handling.
   */
  override fun handleAdEvent(errorState: AdOutcome) {
    if (errorState is NetworkError || errorState is RequestError || errorState is RemoveBackgroundError) {
      Firebase.analytics.logEvent("SNAP_BG_REMOVE_BACKGROUND_CLICK_RETRY", Bundle())
      processImageUri()
    } else super.handleAdEvent(errorState)
  }

  /**
   * Without an image URI in the intent, the screen closes instead of processing.
   */
  fun processImageUri() {
    val imageUri = intent.data
    if (imageUri != null) {
      viewModel.execute(imageUri)
    } else {
      finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    setupWindow()
    binding.tvCancel.onClick { finish() }

    // Processing leaves the screen as it is and Loading animates the bar, while ErrorProcessing
    // and Idle both close the screen.
    viewModel.uiState.collectWhenCreated(this) { state ->
      when (state) {
        is Processing -> {
        }
        is Loading -> binding.progress.setProgressAndAnimate(state.progress)
        is ErrorProcessing -> {
          finish()
        }
        Idle -> finish()
      }
    }
    // The view model's "no object" is said before the screen closes.
    viewModel.messages.collectWhenCreated(this) {
      if (it == NoObjectFound) showMessage(getString(R.string.remove_background_no_object))
    }
    viewModel.deeplinkBackFlow.collectWhenCreated(this) {
      finish()
    }
    // The cut-out goes back to the screen that opened this one (ActionLambda's result kind).
    viewModel.removedImageState.collectWhenCreated(this) { data ->
      if (data != null) ActionLambda(15, this, data).invoke(true)
    }
    // Processing starts only after all four collectors are attached.
    processImageUri()
    dispatcher.firstStartEvent().log()
  }

  /**
   * The base class gets the removal view model as this screen's view model.
   */
  override fun getActivityViewModel(): BaseViewModel = viewModel
}
