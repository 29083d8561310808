/*
 * Lets the user trim a video opened from the intent's data URI and start an enhance task for it.
 * onCreate loads the video into the view model, feeds it to the trimmer once it appears, and may
 * show the trimmer tooltip to free users a limited number of times. onResumedHook refreshes the
 * duration limit and wires the buttons; the action button starts the tooltip timer and calls
 * enhance. enhance opens the task screen through secondLauncher, and a RESULT_HOME reply from that
 * screen closes this one too.
 */
package ixvelio.app.remove.screen.video.enhance

import analytics.Analytics
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.lifecycleScope
import tg.AppContext
import app.bitmap.RemoteConfig
import app.action.BaseActivity
import databinding.ActivityVideoEnhancerEditorBinding
import extensions.setOnClickAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import com.bumptech.glide.c_2
import app.dialog.AdsFactory
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import ixvelio.app.remove.screen.preview.customview.ActionLambda
import app.imageutil.AppPrefs
import ixvelio.app.remove.R
import app.util.AppUtils
import videoenhance.VideoEnhancerEditorViewModel
import java.util.concurrent.TimeUnit

class VideoEnhancerEditorActivity : BaseActivity() {

    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel<VideoEnhancerEditorViewModel>()
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        createBinding<ActivityVideoEnhancerEditorBinding>()
    }

    override fun getActivityViewModel(): VideoEnhancerEditorViewModel = viewModel

    private var job: Job? = null

    private val firstLauncher =
        registerForActivityResult(StartActivityForResult()) {
            when (it?.resultCode) {
                // A RESULT_SHOW_TOOLTIP reply shows the trimmer tooltip again after a 500 ms
                // delay.
                RESULT_SHOW_TOOLTIP -> {
                    lifecycleScope.launch {
                        delay(500)
                        binding.videoTrimmer.showTooltip = true
                    }
                }
            }
        }

    private val secondLauncher =
        registerForActivityResult(StartActivityForResult()) {
            when (it?.resultCode) {
                RESULT_HOME -> {
                    finishAndClose()
                }
            }
        }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * The helper is built on its first access, under a lock.
     */
    private val helper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createHelper()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Stores 2 under "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS" on every open; setIntPref takes
        // the value before the key.
        AppPrefs.setIntPref(AppContext.get(), 2, "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS")

        (intent.data)?.let { uri ->
            lifecycleScope.launch {
                // This runs only when the intent has a data URI; otherwise the video stays null
                // and enhance returns early.
                viewModel.loadVideo(this@VideoEnhancerEditorActivity, uri)
            }
        }
        // The trimmer shows the video once its length is read.
        c_2.collectWithLifecycle(viewModel.video.filterNotNull(), this) { binding.videoTrimmer.setVideo(it) }

        Analytics.getInstance().tracker.zzy("ENHANCE_VIDEO_LAUNCH", Bundle())
        // The tooltip is shown to free users a limited number of times
        val tooltipShownCount =
            AppPrefs.getIntPref(AppContext.get(), "KEY_VIDEO_ENHANCER_TOOLTIP")
        // The limit falls back to 3 when remote config leaves it unset. For example, with a stored
        // count of 2 the tooltip shows and the count becomes 3, and on the next open 3 < 3 is
        // false.
        val toolTipShowDuration =
            RemoteConfig
                .getVideoEnhancerConfig().timeShowTooltip ?: 3
        val isValidTime = tooltipShownCount < toolTipShowDuration

        // Premium users never see the tooltip, and their count is not increased.
        if (AppPrefs.isPremium().not() && isValidTime) {
            binding.videoTrimmer.showTooltip = true
            AppPrefs.setIntPref(
                AppContext.get(),
                AppPrefs.getIntPref(AppContext.get(), "KEY_VIDEO_ENHANCER_TOOLTIP") + 1,
                "KEY_VIDEO_ENHANCER_TOOLTIP"
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoTrimmer.release()
    }

    override fun onPause() {
        super.onPause()
        binding.videoTrimmer.pause()
    }

    /**
     * The limit is Pro or free max seconds, or 15 when unset. Traced through: 15 s becomes 15000
     * ms for the trimmer, and the tooltip text shows 15000 / 1000 = 15.
     */
    fun updateDurationLimit() {
        val isPro = AppPrefs.isPremium()
        val config = RemoteConfig.getVideoEnhancerConfig()

        val duration = (if (isPro) {
            config.proMaxDuration
        } else {
            config.freeMaxDuration
        }) ?: 15

        binding.videoTrimmer.maxDurationMillis =
            TimeUnit.MILLISECONDS.convert(duration.toLong(), TimeUnit.SECONDS)
        (binding.videoTrimmer.binding.tvTooltip as TextView).text =
            binding.videoTrimmer.context.getString(
                R.string.tooltip_enhance_video_duaration_limited,
                binding.videoTrimmer.maxDurationMillis / 1000
            )
        binding.videoTrimmer.updateLabel()

        // The badge reflects the same premium check that chose the limit.
        binding.proBadge.setPro(isPro)
    }

    override fun onResumedHook() {
        // Refreshing on every resume picks up a premium change made on another screen.
        updateDurationLimit()
        binding.icClose.setOnClickAction {
            finish()
        }
        binding.actionButton.setOnClickAction {
            launchTooltipJob()
            enhance()
        }
    }

    /**
     * Makes the enhance task of the loaded video and opens its screen on secondLauncher: at once for
     * Pro users, after a rewarded ad for free ones (ActionLambda kind 6). With no video loaded
     * nothing happens.
     */
    fun enhance() {
        val uri = viewModel.video.value ?: return
        val start: () -> Unit = {
            lifecycleScope.launch {
                // A null task ends the coroutine silently, so no screen opens.
                val task = viewModel.createTask(this@VideoEnhancerEditorActivity, uri) ?: return@launch
                secondLauncher.launch(ScreenIntentFactory.buildEnhanceVideoIntent(this@VideoEnhancerEditorActivity, task))
            }
        }
        if (AppPrefs.isPremium()) {
            start()
        } else {
            @Suppress("UNCHECKED_CAST")
            AdsFactory.getRewardedAdsManager().showRewardedAd(this, ActionLambda(6, start, this) as (Boolean) -> Unit)
        }
    }

    fun launchTooltipJob() {
        // While a timer is still active, a new press does not restart it, so the tooltip hides 10
        // s after the first press.
        if (AppUtils.isTrue(job?.isActive)) return
        // Each new timer also clears the loading state before it starts.
        viewModel.setLoading(false)
        job = lifecycleScope.launch {
            // The delay is 10 * 1000 ms, which is 10 seconds.
            delay(10 * 1000)
            binding.videoTrimmer.showTooltip = false
        }
    }
}
