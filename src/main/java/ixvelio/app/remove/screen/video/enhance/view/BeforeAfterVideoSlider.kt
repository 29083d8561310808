/*
 * A before/after comparison view for two videos: two ExoPlayers render into stacked frames, and
 * the seekbar's progress sets a divider. The before frame is clipped to the left of the divider
 * and the after frame to the right of it. Both players are played, paused, rewound and seeked
 * together. A Material Slider shows the position in seconds, and a label shows the time remaining.
 * Zoom and scroll updates reach the TransformListener override a, which shifts and resizes the
 * frames and seekbar and then reapplies the after-image clip through setResult. setVideoUris loads
 * media, and setMode picks which player has sound and where the divider starts.
 */
package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.google.android.material.slider.Slider
import app.binding.AdMessage
import app.listeners.SliderValueDispatcher
import views.ViewFinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ot.BeforeAfterListener
import ot.CompareMode
import ot.DurationFormatter
import ot.VideoPlayerManager
import si.l_2 as TransformEngine
import si.j_2 as TransformListener
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.SnapZoomLayout
import ixvelio.app.remove.customview.UnSeekableSeekBar
import app.typed.setThrottledClickListener as onClickThrottle
import app.typed.openLink as setMediaUri
import app.typed.getViewScope as viewScope
import app.log.AppLogs
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

class BeforeAfterVideoSlider(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs),
    CoroutineScope,
    TransformListener {

    /**
     * Assigned in init and by setMode; setMode also copies it to VideoPlayerManager.mode.
     */
    private var mode: CompareMode
    /**
     * The deferred setResult launched by the latest transform; each transform cancels the previous
     * one, so only the newest runs.
     */
    private var scrollJob: Job? = null
    /**
     * The per-frame loop that moves the time slider during playback; it is cancelled when playback
     * stops.
     */
    private var playbackJob: Job? = null

    /**
     * Zero until the first layout pass, so positions computed during construction use an
     * unmeasured container.
     */
    private val mainViewMeasureWidth: Int
        get() = binding.mainViewContainer.measuredWidth

    private val currentPlayer: ExoPlayer get() = playerManager.currentPlayer()

    /**
     * A fresh Job is built on every access, so coroutines launched from this scope share no parent
     * and cannot be cancelled as a group; they run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    /**
     * Property initializers run in declaration order, so this inflation finishes before init uses
     * binding; the inflated root is added to this view, and every required child is looked up by
     * ID.
     */
    private val binding: AdMessage = let {
        val inflater = LayoutInflater.from(context)
        val root = inflater
            .inflate(R.layout.video_before_after_slider_layout, this, false)
        addView(root)

        // Fails the same way generated view binding does when a child view is absent.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        val afterImage = ViewFinder.findChildViewById(R.id.after_image_view_id, root) as PlayerView?
            ?: missingView(R.id.after_image_view_id)
        val afterPlaceholder = ViewFinder.findChildViewById(R.id.after_placeholder, root) as ImageView?
            ?: missingView(R.id.after_placeholder)
        val beforeImage = ViewFinder.findChildViewById(R.id.before_image_view_id, root) as PlayerView?
            ?: missingView(R.id.before_image_view_id)
        val flAfter = ViewFinder.findChildViewById(R.id.flAfter, root) as FrameLayout?
            ?: missingView(R.id.flAfter)
        val flBefore = ViewFinder.findChildViewById(R.id.flBefore, root) as FrameLayout?
            ?: missingView(R.id.flBefore)
        val groupSlider = ViewFinder.findChildViewById(R.id.groupSlider, root) as Group?
            ?: missingView(R.id.groupSlider)
        val icPlayPause = ViewFinder.findChildViewById(R.id.ic_play_pause, root) as ImageView?
            ?: missingView(R.id.ic_play_pause)
        val icVolume = ViewFinder.findChildViewById(R.id.ic_volume, root) as ImageView?
            ?: missingView(R.id.ic_volume)
        val layoutPlayerController = ViewFinder.findChildViewById(R.id.layout_player_controller, root) as LinearLayout?
            ?: missingView(R.id.layout_player_controller)
        val mainViewContainer = ViewFinder.findChildViewById(R.id.main_view_container, root) as ConstraintLayout?
            ?: missingView(R.id.main_view_container)
        val seekbar = ViewFinder.findChildViewById(R.id.seekbar, root) as UnSeekableSeekBar?
            ?: missingView(R.id.seekbar)
        val seekbarDivider = ViewFinder.findChildViewById(R.id.seekbarDivider, root)
            ?: missingView(R.id.seekbarDivider)
        val slider = ViewFinder.findChildViewById(R.id.slider, root) as Slider?
            ?: missingView(R.id.slider)
        val tutorialAnchor = ViewFinder.findChildViewById(R.id.sliderTutorialAnchor, root)
            ?: missingView(R.id.sliderTutorialAnchor)
        val tvTime = ViewFinder.findChildViewById(R.id.tv_time, root) as TextView?
            ?: missingView(R.id.tv_time)
        val videoContainer = ViewFinder.findChildViewById(R.id.video_container, root) as FrameLayout?
            ?: missingView(R.id.video_container)
        val viewThumb = ViewFinder.findChildViewById(R.id.viewThumb, root) as ImageView?
            ?: missingView(R.id.viewThumb)
        val zoomLayout = ViewFinder.findChildViewById(R.id.zoomLayout, root) as SnapZoomLayout?
            ?: missingView(R.id.zoomLayout)
        AdMessage(
            afterImage,
            afterPlaceholder,
            beforeImage,
            flAfter,
            flBefore,
            groupSlider,
            icPlayPause,
            icVolume,
            layoutPlayerController,
            mainViewContainer,
            seekbar,
            seekbarDivider,
            slider,
            tutorialAnchor,
            tvTime,
            videoContainer,
            viewThumb,
            zoomLayout
        )
    }

    /**
     * First accessed inside init, when the players are attached to their PlayerViews, so it is
     * created during construction; it is given this view.
     */
    private val playerManager: VideoPlayerManager by lazy {
        VideoPlayerManager(context, this)
    }

    private var ready = true

    init {
        mode = CompareMode.ORIGIN
        // Zoom is bounded between 1x and 4x with one-finger scrolling; horizontal overscroll is
        // off and vertical overscroll is on.
        with(binding.zoomLayout) {
            setMinZoom(1f)
            setMaxZoom(4f)
            setOverScrollHorizontal(false)
            setOverScrollVertical(true)
            setOverPinchable(true)
            setAllowFlingInOverscroll(false)
            setOverPinchable(false)
            setOneFingerScrollEnabled(true)
            a.b(this@BeforeAfterVideoSlider)
            a.h.j = true
        }

        // Each PlayerView renders its own player, so both videos draw at once.
        binding.beforeImageViewId.player = playerManager.beforePlayer
        binding.afterImageViewId.player = playerManager.afterPlayer

        // The listener ignores fromUser, so setMode's programmatic progress writes also move the
        // divider and recompute the after-image clip.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setProgressPosition(progress)
                setResult(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
        })
        binding.icPlayPause.onClickThrottle { togglePlayPause() }
        // Kind 8 of the shared slider dispatcher runs onSliderChange for this view.
        binding.slider.addOnChangeListener(SliderValueDispatcher(this, 8)::onValueChange)
        // onVolumeClicked reads the selected state before it is flipped: a selected (muted) icon
        // turns the current player's volume up to 1 and then becomes unselected.
        binding.icVolume.onClickThrottle {
            onVolumeClicked(it)
            it.isSelected = !it.isSelected
        }
        binding.videoContainer.onClickThrottle { togglePlayPause() }
        // COMPARE puts the divider at half the seekbar range; measured widths are still zero here,
        // so the first positions are computed against zero widths.
        setMode(CompareMode.COMPARE)
    }

    /**
     * Playing starts a per-frame loop in the view's scope. Each write to slider.value also reaches
     * onSliderChange with fromUser false, which refreshes the time label without seeking.
     * Positions are converted to seconds and clamped to valueTo, e.g. 4250 ms becomes 4.25.
     */
    internal fun onPlayingChanged(isPlaying: Boolean) {
        if (!isPlaying) {
            playbackJob?.cancel(null)
        } else {
            val player = currentPlayer
            playbackJob = viewScope().launch {
                // Keeps the time slider in step with playback.
                while (isActive) {
                    binding.slider.value = (player.currentPosition / 1000f).coerceIn(0f, binding.slider.valueTo)
                    awaitFrame()
                }
            }
        }
    }

    /**
     * The value is reset to 0 before valueTo changes so it cannot lie outside the new range; a
     * 12500 ms video gives valueTo 12.5. This also hides the placeholder and reports true to
     * loadVideoCompleteListener.
     */
    internal fun onVideoReady() {
        binding.slider.value = 0f
        binding.slider.valueTo = currentPlayer.duration / 1000f
        val player = currentPlayer
        binding.tvTime.text = DurationFormatter.format(player.duration - player.currentPosition)
        binding.afterPlaceholder.visibility = View.GONE
        loadVideoCompleteListener?.invoke(true)
    }

    /**
     * Both players are paused and rewound to the start together, so they begin in step on the next
     * play.
     */
    internal fun onVideoEnded() {
        with(playerManager) {
            beforePlayer.pause()
            beforePlayer.seekTo(0L)
            afterPlayer.pause()
            afterPlayer.seekTo(0L)
        }
        binding.slider.value = 0f
    }

    /**
     * Does nothing until the current player reports a positive duration. It then shifts both
     * frames and the thumb horizontally, resizes the seekbar, schedules setResult, and applies the
     * vertical offset and frame widths.
     */
    override fun a(engine: TransformEngine, matrix: Matrix?) {
        if (currentPlayer.duration > 0L) {
            val scrollOffset = engine.d()
            val contentWidth = engine.e()
            // The offset at which the content would be centred: a container of 1080 and content of
            // 800 give (280 * -1) / 2 = -140. With scrollOffset -100, the frames then move by -140
            // - (-100) = -40.
            val centredOffset = (mainViewMeasureWidth - contentWidth) * -1 / 2

            // The content is narrower than the container and is not centred, so both frames shift
            // by centredOffset - scrollOffset. Both branches give that same value. The thumb is
            // placed that far from the divider.
            if (centredOffset != scrollOffset && (contentWidth <= mainViewMeasureWidth)) {
                val message = "overfling to the ${if (centredOffset < scrollOffset) "left" else "right"} $scrollOffset $centredOffset "
                val logger = AppLogs.logger
                logger.tag("LogService")
                logger.log(message)
                if (centredOffset < scrollOffset) {
                    binding.flBefore.translationX = (centredOffset - scrollOffset).toFloat()
                    binding.flAfter.translationX = (centredOffset - scrollOffset).toFloat()
                    binding.viewThumb.translationX = binding.seekbarDivider.translationX + (centredOffset - scrollOffset).toFloat()
                } else {
                    binding.flBefore.translationX = abs(scrollOffset - centredOffset).toFloat()
                    binding.flAfter.translationX = abs(scrollOffset - centredOffset).toFloat()
                    binding.viewThumb.translationX = binding.seekbarDivider.translationX + abs(scrollOffset - centredOffset).toFloat()
                }
            } else {
                // When the content is wider than the container or already centred, the frames stay
                // in place and the thumb sits on the divider.
                binding.flBefore.translationX = 0f
                binding.flAfter.translationX = 0f
                binding.viewThumb.translationX = binding.seekbarDivider.translationX
            }

            updateSeekbarWidth(engine)
            scrollJob?.cancel(null)
            // Launching defers setResult to a later main-thread dispatch, so it runs after the
            // layout changes requested in this call.
            scrollJob = launch { setResult(binding.seekbar.progress) }
            updateVerticalOffset(engine)
        }
    }

    override fun b(engine: TransformEngine) = Unit
    fun getListener(): BeforeAfterListener? = null
    fun setListener(listener: BeforeAfterListener?) = Unit
    /**
     * Called with false when setVideoUris starts loading and with true from onVideoReady.
     */
    var loadVideoCompleteListener: ((Boolean) -> Unit)? = null

    /**
     * The after player's media is set inside a coroutine, so this happens after setVideoUris
     * returns rather than alongside the before player.
     */
    private fun setAfterImage(uri: Uri) {
        launch {
            playerManager.afterPlayer.setMediaUri(uri)
        }
    }

    /**
     * The thumb is placed within the seekbar, which is centred in the container. With a container
     * of 1080, a seekbar of 800, and progress 50 of max 100, the offset is 140 and the thumb sits
     * at 800 * 50 / 100 + 140 = 540. The divider copies that position.
     */
    fun setProgressPosition(progress: Int) {
        val mainViewWidth = mainViewMeasureWidth
        val imageViewWidth = binding.seekbar.measuredWidth
        val offset = (mainViewWidth - imageViewWidth) / 2
        binding.viewThumb.apply {
            translationX = (binding.seekbar.measuredWidth * progress / binding.seekbar.max + offset).toFloat()
        }

        binding.seekbarDivider.translationX = binding.viewThumb.translationX
        // Both clip edges come from flAfter's drawing width. Width 1000 and progress 25 of 100
        // give 250, so the before frame shows 0–250 and the after frame shows 250–1000.
        val mDrawingRect = Rect()
        binding.flAfter.getDrawingRect(mDrawingRect)
        val layerRect = Rect(mDrawingRect)
        layerRect.left = (mDrawingRect.width() * progress / binding.seekbar.max)
        binding.flAfter.clipBounds = layerRect
        val mDrawingRectAfterImage = Rect()
        binding.flBefore.getDrawingRect(mDrawingRectAfterImage)
        val afterLayerRect = Rect(mDrawingRectAfterImage)
        afterLayerRect.right = (mDrawingRect.width() * progress / binding.seekbar.max)
        binding.flBefore.clipBounds = afterLayerRect
    }

    /**
     * Turns the seekbar progress and the zoom engine's offsets into index, the share of the after
     * image's width to leave visible from its right edge, measured in ten-thousandths. The clip is
     * then applied to afterImageViewId.
     */
    fun setResult(progress: Int) {
        val range = binding.seekbar.max
        val d1 = binding.zoomLayout.a.d()
        val delta = binding.zoomLayout.a.e().takeIf { it > 0 }
        // A content width of zero or less gives index 0, which moves the clip's left edge to the
        // full width.
        val index = if (delta == null) {
            0
        } else {
            val diffW = delta - if (d1 < 0) 0 else d1
            val move = diffW - computeHorizontalScrollRange()
            val maxOffset = move * range / delta
            // Take delta 2000, d1 0, a scroll range of 1000, range 100 and progress 50. Then diffW
            // is 2000, move is 1000, and maxOffset is 50. The result is 50 + (0.5 * (100 -
            // 50)).toInt() = 75.
            val translationX = (maxOffset.let { if (it > 0) it else 0 } + ((range - progress).toFloat() / range * (diffW * range / delta - maxOffset.let {
                if (it > 0) it else 0
            })).toInt())
            translationX
        }
        val mDrawingRect = Rect()
        binding.afterImageViewId.getDrawingRect(mDrawingRect)
        val layerRect = Rect(mDrawingRect)
        // With index 75 on a 1000-px view, the left edge is 9925 * 1000 / 10000 = 992, so the
        // right 8 px stay visible.
        layerRect.left = ((10000 - index) * mDrawingRect.width() / 10000)
        binding.afterImageViewId.clipBounds = layerRect
    }

    fun pausePlayers() {
        playerManager.apply {
            beforePlayer.pause()
            afterPlayer.pause()
        }
    }

    /**
     * ExoPlayer players cannot play again after release, and the lazy playerManager is not
     * rebuilt, so playback in this view ends here.
     */
    fun stopPlayers() {
        playerManager.apply {
            beforePlayer.release()
            afterPlayer.release()
        }
    }

    /**
     * Returns without any change unless both URIs are given.
     */
    fun setVideoUris(before: Uri?, after: Uri?) {
        if (before == null || after == null) return
        ready = true
        loadVideoCompleteListener?.invoke(false)
        playerManager.beforePlayer.setMediaUri(before)
        setAfterImage(after)
    }

    fun setMode(option: CompareMode) {
        mode = option
        binding.groupSlider.isVisible = mode == CompareMode.COMPARE

        val manager = playerManager
        // A selected volume icon means muted, so in that case the newly audible player is set to
        // volume 0.
        val selected = binding.icVolume.isSelected
        manager.mode = option
        // Only the player whose side is shown keeps its listener and sound.
        when (option) {
            CompareMode.ORIGIN -> {
                manager.afterPlayer.removeListener(manager.afterListener)
                manager.afterPlayer.volume = 0f
                manager.beforePlayer.addListener(manager.beforeListener)
                manager.beforePlayer.volume = if (selected) 0f else 1f
            }

            else -> {
                manager.beforePlayer.removeListener(manager.beforeListener)
                manager.beforePlayer.volume = 0f
                manager.afterPlayer.addListener(manager.afterListener)
                manager.afterPlayer.volume = if (selected) 0f else 1f
            }
        }

        // ORIGIN puts the divider at the far right, so the before frame spans the full width and
        // the after frame is clipped away. Modes other than ORIGIN and COMPARE move the divider to
        // 0, which shows only the after frame.
        when (option) {
            CompareMode.ORIGIN -> {
                val maxPosition = binding.seekbar.max
                binding.seekbar.progress = maxPosition
            }

            CompareMode.COMPARE -> {
                val maxPosition = binding.seekbar.max
                binding.seekbar.progress = maxPosition / 2
            }

            else -> {
                binding.seekbar.progress = 0
            }
        }
    }

    /**
     * The bitmap stays visible until onVideoReady hides it.
     */
    fun setPlaceholder(bitmap: Bitmap) {
        binding.afterPlaceholder.setImageBitmap(bitmap)
    }

    /**
     * Moves both frames down to follow the engine's vertical offset. Both frames use the same
     * width rule, written two ways: when the value a() calls scrollOffset is negative, the width
     * becomes contentWidth; otherwise the frames match the parent.
     */
    fun updateVerticalOffset(engine: TransformEngine) {
        val top = (-engine.i.e.top).toInt()
        // A top of 30 on the engine's rectangle gives top -30 and an offset of 30; any negative
        // source top gives offset 0.
        val offset = if (top > 0) 0 else abs(top)
        binding.flAfter.translationY = offset.toFloat()
        binding.flBefore.translationY = offset.toFloat()

        val layoutParamsB = binding.flAfter.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsB.width = if (engine.d() >= 0) ConstraintLayout.LayoutParams.MATCH_PARENT else engine.e()
        binding.flAfter.layoutParams = layoutParamsB
        val layoutParamsA = binding.flBefore.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsA.width = if (engine.d() < 0) engine.e() else ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.flBefore.layoutParams = layoutParamsA
    }

    /**
     * The seekbar follows the same width rule as the frames, so the divider range lines up with
     * the content.
     */
    fun updateSeekbarWidth(engine: TransformEngine) {
        val s = binding.seekbar
        val seekbarParam = s.layoutParams as ConstraintLayout.LayoutParams
        if (engine.d() < 0) {
            seekbarParam.width = engine.e()
        } else {
            seekbarParam.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        }

        // The 200 ms post runs setResult once the new width has had time to be laid out; it is
        // queued before the params are applied but runs after that.
        this.postDelayed({ setResult(binding.seekbar.progress) }, 200)
        s.layoutParams = seekbarParam
    }

    /**
     * Only currentPlayer changes; the other player keeps the volume setMode gave it.
     */
    private fun onVolumeClicked(view: View) {
        if (view.isSelected) {
            currentPlayer.volume = 1f
        } else {
            currentPlayer.volume = 0f
        }
    }

    /**
     * Play state is read from currentPlayer alone, but both players are always started or paused
     * together.
     */
    private fun togglePlayPause() {
        if (currentPlayer.isPlaying) {
            pausePlayers()
        } else {
            playerManager.apply {
                beforePlayer.play()
                afterPlayer.play()
            }
        }
    }

    companion object {
        /** The time slider's change listener, reached through SliderValueDispatcher kind 8. */
        @JvmStatic
        fun onSliderChange(view: BeforeAfterVideoSlider, slider: Slider, value: Float, fromUser: Boolean) = with(view) {
            val player = currentPlayer
            binding.tvTime.text = DurationFormatter.format(player.duration - player.currentPosition)
            if (fromUser) {
                pausePlayers()
                val fraction = value / slider.valueTo
                val manager = playerManager
                val position = (fraction * manager.currentPlayer().duration).toLong()
                manager.beforePlayer.seekTo(position)
                manager.afterPlayer.seekTo(position)
            }
        }
    }
}
