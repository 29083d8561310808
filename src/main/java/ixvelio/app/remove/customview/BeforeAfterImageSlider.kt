/*
 * Shows a before image and an after image in two stacked frames inside a zoom layout, with a
 * seekbar-driven divider that clips the after frame on its left and the before frame on its right.
 * setBeforeImage loads the before image, clears the after path and removes this view from
 * zoomLayout.a.e.c. showImage then stores the after path, adds the view back and starts an
 * AfterImageLoader. While both paths are set, each call to a(engine, matrix) realigns the frames,
 * thumb and seekbar to the engine's values and restarts the loader. loadJob holds the latest
 * loader, and each new load cancels the one before it.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import app.bitmap.BitmapUtils

import com.otaliastudios.zoom.ZoomApi

import databinding.ImageSliderLayoutBinding
import databinding.ProviderHolder

import f3.b_2

import j8.g_2

import java.io.File

import kotlin.math.abs
import kotlin.math.absoluteValue

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import logging.LogException

import si.j_2
import si.l_2

import ixvelio.app.remove.R
import ixvelio.app.remove.screen.anime.effects.labels.LayoutErrorMessages
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

import app.typed.runAfterDelay

import widgets.AfterImageLoader
import widgets.ImageSliderListener
import widgets.ImageSliderView

class BeforeAfterImageSlider(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs),
    ImageSliderView, j_2 {

    /**
     * Must be an EnhanceImageActivity when set, because the failure path in showImage casts it to
     * that type.
     */
    var listener: ImageSliderListener? = null
    /**
     * When true, setBeforeImage also resets the zoom engine; the default is true.
     */
    var resetZoom: Boolean = true
    val binding: ImageSliderLayoutBinding

    /**
     * The layout is inflated without attaching and then added by hand, so bindViews gets the
     * inflated root, which must be a ConstraintLayout for the cast when the binding is built.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.image_slider_layout, this, false)
        addView(view)
        binding = bindViews(view)

    }

    /**
     * Binds the child views of the slider layout and configures the zoom layout.
     * Throws if a required view is missing.
     */
    private fun bindViews(rootView: View): ImageSliderLayoutBinding {
        // missingId always holds the ID currently being looked up; a null result leaves the run
        // block through return@run, and the code after the block names that ID in the exception.
        var missingId = R.id.after_image_view_id
        run {
            val afterImageViewId = b_2.g(R.id.after_image_view_id, rootView) as ImageView? ?: return@run
            missingId = R.id.after_placeholder
            val afterPlaceholder = b_2.g(R.id.after_placeholder, rootView) as ImageView? ?: return@run
            missingId = R.id.before_image_view_id
            val beforeImageViewId = b_2.g(R.id.before_image_view_id, rootView) as ImageView? ?: return@run
            missingId = R.id.flAfter
            val flAfter = b_2.g(R.id.flAfter, rootView) as FrameLayout? ?: return@run
            missingId = R.id.flBefore
            val flBefore = b_2.g(R.id.flBefore, rootView) as FrameLayout? ?: return@run
            missingId = R.id.groupSlider
            val groupSlider = b_2.g(R.id.groupSlider, rootView) as Group? ?: return@run
            missingId = R.id.seekbar
            val seekbar = b_2.g(R.id.seekbar, rootView) as UnSeekableSeekBar? ?: return@run
            missingId = R.id.seekbarDivider
            val seekbarDivider = b_2.g(R.id.seekbarDivider, rootView) ?: return@run
            missingId = R.id.sliderTutorialAnchor
            val sliderTutorialAnchor = b_2.g(R.id.sliderTutorialAnchor, rootView) ?: return@run
            missingId = R.id.viewThumb
            val viewThumb = b_2.g(R.id.viewThumb, rootView) as ImageView? ?: return@run
            missingId = R.id.watermark_container
            val watermarkContainer = b_2.g(R.id.watermark_container, rootView) ?: return@run
            val watermark = ProviderHolder.bind(watermarkContainer)
            missingId = R.id.zoomLayout
            val zoomLayout = b_2.g(R.id.zoomLayout, rootView) as SnapZoomLayout? ?: return@run
            // Only reached when every lookup succeeded; this return leaves bindViews itself, so
            // the throw below runs only for a missing view.
            return ImageSliderLayoutBinding(
                rootView as ConstraintLayout,
                afterImageViewId,
                afterPlaceholder,
                beforeImageViewId,
                flAfter,
                flBefore,
                groupSlider,
                seekbar,
                seekbarDivider,
                sliderTutorialAnchor,
                viewThumb,
                watermark,
                zoomLayout
            ).also {
                zoomLayout.setMinZoom(1f)
                zoomLayout.setMaxZoom(1f)
                zoomLayout.setOverScrollHorizontal(false)
                zoomLayout.setOverScrollVertical(true)
                zoomLayout.setOverPinchable(true)
                zoomLayout.setAllowFlingInOverscroll(false)
                zoomLayout.setOverPinchable(false)
                zoomLayout.setOneFingerScrollEnabled(true)
                zoomLayout.a.b(this)
                zoomLayout.a.h.j = true
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Stays (0, 0) until setBeforeImage reads the size of a before image.
     */
    private var imageSize = Pair(0, 0)
    private var imagePath: String? = null
    private var beforeImagePath: String? = null
    private var beforeImageLoaded: Boolean = false
    /**
     * The coroutine of the latest AfterImageLoader, cancelled before another starts and in
     * setBeforeImage.
     */
    private var loadJob: Job? = null


    /**
     * Does nothing; only the other callback, a, reacts to the engine.
     */
    override fun b(engine: l_2) {
    }

    /**
     * Both paths must be set; after setBeforeImage clears imagePath, this returns at once until
     * showImage stores a new path.
     */
    override fun a(engine: l_2, positionMatrix: Matrix) {
        if (imagePath == null) {
            return
        }
        if (beforeImagePath == null) {
            return
        }
        val translationX: Int = engine.d()
        val width = engine.e()
        // The offset a centred content of this width would have, e.g. a 1080 view with width 1080
        // gives 0.
        val virtualOffsetX = (measuredWidth - width) * -1 / 2
        // Content narrower than the view but not centered: shift both frames and the thumb along
        if (virtualOffsetX != translationX && width <= measuredWidth) {
            val message = "overfling to the ${if (virtualOffsetX < translationX) "left" else "right"} $translationX $virtualOffsetX "
            val logger = vu.c_2.a
            logger.i("LogService")
            logger.a(message)
            // Both branches shift the frames by virtualOffsetX - translationX, e.g. -140 against
            // -100 gives -40; the thumb is placed that far from the divider.
            if (virtualOffsetX < translationX) {
                binding.flBefore.translationX = (virtualOffsetX - translationX).toFloat()
                binding.flAfter.translationX = (virtualOffsetX - translationX).toFloat()
                binding.viewThumb.translationX = binding.seekbarDivider.translationX + (virtualOffsetX - translationX).toFloat()
            } else {
                binding.flBefore.translationX = (translationX - virtualOffsetX).absoluteValue.toFloat()
                binding.flAfter.translationX = (translationX - virtualOffsetX).absoluteValue.toFloat()
                binding.viewThumb.translationX = binding.seekbarDivider.translationX + (translationX - virtualOffsetX).absoluteValue
            }
        } else {
            binding.flBefore.translationX = 0f
            binding.flAfter.translationX = 0f
            binding.viewThumb.translationX = binding.seekbarDivider.translationX
        }
        // The seekbar width has to follow the engine before the loader reads the seekbar, and its
        // delayed slider update uses the new width.
        updateSeekbarWidth(engine)
        loadJob?.cancel()
        val loader = AfterImageLoader(
            binding.afterImageViewId,
            binding.seekbar,
            engine.d(),
            computeHorizontalScrollRange(),
            engine.e(),
            this
        )
        // Non-null by the check above; it is copied to a local so the loader still gets this path
        // if setBeforeImage later clears imagePath.
        val path = imagePath!!
        loadJob = loader.launch {
            loader.loadImage(path)
        }
        syncLayoutToEngine(engine)
    }

    /**
     * Places the thumb and divider along the seekbar and splits the frames at the same fraction.
     * With a 1080 view, a 1000 wide seekbar and progress 50 of max 100, baseLeft is 40 and the
     * thumb sits at 540; a 1000 wide after frame is clipped from 500, and the before frame up to
     * 500. seekbar.max must be nonzero because of the integer divisions.
     */
    fun updateSliderPosition(progress: Int) {
        val baseLeft = (measuredWidth - binding.seekbar.measuredWidth) / 2
        binding.viewThumb.translationX =
            baseLeft + (binding.seekbar.measuredWidth * progress / binding.seekbar.max).toFloat()
        binding.seekbarDivider.translationX = binding.viewThumb.translationX
        val afterBounds = Rect()
        binding.flAfter.getDrawingRect(afterBounds)
        val newAfterBounds = Rect(afterBounds)
        newAfterBounds.left = (afterBounds.width() * progress) / binding.seekbar.max
        binding.flAfter.clipBounds = newAfterBounds
        Rect().also { bounds ->
            binding.flBefore.getDrawingRect(bounds)
            val newBounds = Rect(bounds)
            newBounds.right = (afterBounds.width() * progress) / binding.seekbar.max
            binding.flBefore.clipBounds = newBounds
        }
    }

    /**
     * Needs a measured layout: computeHorizontalScrollRange is 0 before then. With a before image
     * it shows that image and retries once after 1000 ms with isAfter false, so a second zero
     * range ends in the failure branch, which logs and calls onEnhanceFailure on the listener once
     * it is resumed.
     */
    fun showImage(imageFile: String, isAfter: Boolean) {
        imagePath = imageFile
        if (computeHorizontalScrollRange() == 0) {
            if (!isAfter || beforeImagePath.isNullOrEmpty()) {
                LogException("Unable to calculate horizontal scroll range").also {
                    vu.c_2.a.f(it)
                }.also {
                    listener?.apply {
                        val activity = this as EnhanceImageActivity
                        (com.bumptech.glide.e_2.z0(activity) as androidx.lifecycle.LifecycleCoroutineScope).launchWhenResumed {
                            activity.onEnhanceFailure()
                        }
                    }
                }
            } else {
                // Layout not measured yet: show the before image and retry later
                setBeforeImage(beforeImagePath.orEmpty())
                runAfterDelay(1000L) {
                    showImage(imageFile, false)
                }
            }
            return
        }
        binding.afterImageViewId.visibility = View.VISIBLE
        binding.groupSlider.visibility = View.VISIBLE
        // setBeforeImage removes this view from zoomLayout.a.e.c; a.b(this) is called again only
        // while the view is absent from it, so it is not added twice.
        if (!binding.zoomLayout.a.e.c.contains(this)) {
            binding.zoomLayout.a.b(this)
        }

        // Returns without loading when the size of the after image cannot be read.
        val size = BitmapUtils.getImageSizeFromPath(imageFile) ?: return
        val ratio = size.first.toFloat() / imageSize.first
        binding.zoomLayout.a.d()
        loadJob?.cancel()
        val loader = AfterImageLoader(
            binding.afterImageViewId,
            binding.seekbar,
            binding.zoomLayout.a.d(),
            computeHorizontalScrollRange(),
            binding.zoomLayout.a.e(),
            this
        )
        loadJob = loader.launch {
            loader.loadImage(imageFile)
        }
    }

    /**
     * Moves both frames down by the engine's top edge when it is positive and sizes them to the
     * engine. A top of 30 gives clipTop -30 and a shift of 30; a top of -20 gives clipTop 20 and
     * no shift. Each frame is full width while engine.d() is at least 0, else engine.e() wide. A
     * frame without layout params throws.
     */
    fun syncLayoutToEngine(engine: l_2) {
        val clipTop = (-engine.i.e.top).toInt()
        val mask = if (clipTop > 0) 0 else abs(clipTop)
        binding.flAfter.translationY = mask.toFloat()
        binding.flBefore.translationY = mask.toFloat()
        val nullParamsMessage = LayoutErrorMessages.NULL_LAYOUT_PARAMS_MESSAGE
        ((binding.flAfter.layoutParams ?: throw NullPointerException(nullParamsMessage)) as ConstraintLayout.LayoutParams).apply {
            width =
                if (engine.d() >= 0) ConstraintLayout.LayoutParams.MATCH_PARENT else engine.e()
        }.let {
            binding.flAfter.layoutParams = it
        }
        ((binding.flBefore.layoutParams ?: throw NullPointerException(nullParamsMessage)) as ConstraintLayout.LayoutParams).apply {
            width =
                if (engine.d() < 0) engine.e() else ConstraintLayout.LayoutParams.MATCH_PARENT
        }.let {
            binding.flBefore.layoutParams = it
        }
    }

    /**
     * Follows the same width rule as the frames. The slider update is posted 200 ms later so it
     * reads the seekbar's measured width after the new params have been laid out.
     */
    fun updateSeekbarWidth(engine: l_2) {
        (binding.seekbar.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (engine.d() < 0) {
                width = engine.e()
            } else {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
        }.also {
            postDelayed({
                updateSliderPosition(binding.seekbar.progress)
            }, 200L)
            binding.seekbar.layoutParams = it
        }
    }

    /**
     * Set at construction and cleared on detach; setBeforeImage updates imageSize only while it is
     * non-null, so not after the view has left the window.
     */
    private var attachedMarker: BitmapUtils? = BitmapUtils
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attachedMarker = null
    }

    /**
     * Resets the slider for a new before image: clears the after path, cancels any load, hides the
     * after views and slider group, and stops the a callback from working until showImage runs. If
     * the size of the file cannot be read, the previous imageSize is kept.
     */
    fun setBeforeImage(file: String) {
        beforeImagePath = file
        beforeImageLoaded = false
        binding.zoomLayout.a.e.c.remove(this)
        imagePath = null
        loadJob?.cancel()
        if (resetZoom) {
            // Reset the zoom to the base level
            val zoomEngine = binding.zoomLayout.a
            zoomEngine.f(zoomEngine.h.d, false)
            binding.zoomLayout.a.j(1f, ZoomApi.TYPE_ZOOM)

        }
        binding.afterPlaceholder.visibility = View.GONE
        binding.afterImageViewId.visibility = View.INVISIBLE
        binding.groupSlider.visibility = View.GONE
        y7.a_2.a(binding.beforeImageViewId.context).run {
            b(
                g_2(binding.beforeImageViewId.context).apply {
                    c = File(file)
                    g(binding.beforeImageViewId)
                }.a()
            )
        }
        if (attachedMarker != null) {
            val freshSize = BitmapUtils.getImageSizeFromPath(file)
            if (freshSize != null) {
                imageSize = freshSize
            }
        }
    }

    /**
     * Loads the file into the after placeholder with the same request chain as the before image;
     * its visibility is not changed here, and setBeforeImage sets it to GONE.
     */
    fun setPlaceholder(file: String) {
        y7.a_2.a(binding.afterPlaceholder.context).b(
            g_2(binding.afterPlaceholder.context).apply {
                c = File(file)
                g(binding.afterPlaceholder)
            }.a()
        )
    }

}
