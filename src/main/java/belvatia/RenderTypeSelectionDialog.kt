/*
 * Shows a bottom sheet that lets the user choose between two render options for an image passed in
 * the fragment arguments. onCreateView inflates the layout, looks up every required child view and
 * builds the binding from them, or throws naming the first view that is missing. onViewCreated
 * then rounds the preview's top corners, loads the image from the "bundle_uri" argument and wires
 * the two option rows to the host-supplied lambdas and the close icon to dismiss(). Analytics
 * events are logged when the fragment is created and when the sheet is cancelled.
 */
package belvatia

import tracking.Analytics
import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog as BaseBottomSheetDialog
import app.bottomsheet.BaseBottomSheetFragment
import callbacks.FragmentCallback
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import app.binding.RenderTypeSelectionBinding
import imageloading.ImageLoaders
import imagerequest.ImageRequestBuilder
import ixvelio.app.remove.R
import app.util.AppUtils
import viewlookup.ChildViews

class RenderTypeSelectionDialog : BaseBottomSheetFragment() {
    /**
     * Stays null until onCreateView has found every child view and built the binding.
     */
    private var binding: RenderTypeSelectionBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException, so reading this before onCreateView succeeds
     * fails immediately instead of returning null.
     */
    val getBinding
        get() = requireNotNull(binding)

    /**
     * Set by the host before the user taps; if it is still null, a tap on the create_anime row
     * does nothing.
     */
    var onFastRenderClick: (() -> Unit)? = null
    /**
     * Invoked from the unlock_pro row, not from a "best look" view; a null value makes that tap a
     * no-op.
     */
    var onBestLookClick: (() -> Unit)? = null

    /**
     * DialogFragment calls this only on cancellation, such as a back press or a tap outside the
     * sheet; the close icon's dismiss() does not pass through here, so it does not log this event.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Analytics.get().logEvent("ANIME_QUALITY_SELECTOR_CLICK_BACK", Bundle())
    }

    /**
     * Runs again when the fragment is recreated, so the launch event can be logged more than once
     * for one user flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.get().logEvent("ANIME_QUALITY_SELECTOR_LAUNCH", Bundle())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BaseBottomSheetDialog(requireContext(), R.style.ActionSheetStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_render_type_selection, container, false)
        // Id of the child view being looked up; reported if that view is missing.
        var id = R.id.best_look_ad
        // Each lookup records its ID in id first, and "?: return@run" leaves the block at the
        // first null, so id always names the missing view; only when all eleven views are found
        // does the function return from inside the block.
        run {
            val bestLookAd = ChildViews.find(R.id.best_look_ad, view) as TextView? ?: return@run
            id = R.id.close
            val close = ChildViews.find(R.id.close, view) as ImageView? ?: return@run
            id = R.id.create_anime
            val createAnime = ChildViews.find(R.id.create_anime, view) as ConstraintLayout? ?: return@run
            id = R.id.fast_render_ad
            val fastRenderAd = ChildViews.find(R.id.fast_render_ad, view) as TextView? ?: return@run
            id = R.id.icon_best_look
            val iconBestLook = ChildViews.find(R.id.icon_best_look, view) as ImageView? ?: return@run
            id = R.id.icon_fast_render
            val iconFastRender = ChildViews.find(R.id.icon_fast_render, view) as ImageView? ?: return@run
            // This ID comes from a library's R class rather than the app's, but it is looked up in
            // the same inflated view.
            id = com.karumi.dexter.R.id.image
            val image = ChildViews.find(com.karumi.dexter.R.id.image, view) as ShapeableImageView? ?: return@run
            id = R.id.title_best_look
            val titleBestLook = ChildViews.find(R.id.title_best_look, view) as TextView? ?: return@run
            id = R.id.title_fast_render
            val titleFastRender = ChildViews.find(R.id.title_fast_render, view) as TextView? ?: return@run
            id = R.id.unlock_pro
            val unlockPro = ChildViews.find(R.id.unlock_pro, view) as ConstraintLayout? ?: return@run
            // The inflated root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            binding = RenderTypeSelectionBinding(
                    view as ConstraintLayout, bestLookAd, close, createAnime, fastRenderAd,
                    iconBestLook, iconFastRender, image, titleBestLook, titleFastRender, unlockPro
            )
            return getBinding.root
        }
        // Reached only after a lookup returned null; for example, if close is missing, id is still
        // R.id.close and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val radius = resources.getDimensionPixelSize(R.dimen.radius_12dp).toFloat()

        // toBuilder keeps the image's existing shape settings, and only the two top corners are
        // set to the 12dp radius; the bottom corners stay as they were.
        val shapeAppearanceModel = getBinding.image.shapeAppearanceModel.toBuilder().apply {
            setTopLeftCorner(CornerFamily.ROUNDED, radius)
            setTopRightCorner(CornerFamily.ROUNDED, radius)
        }.build()

        getBinding.image.shapeAppearanceModel = shapeAppearanceModel

        // The Uri is null when there are no arguments or the key is absent, and that null is
        // passed to the request unchanged.
        val uri = arguments?.getParcelable<Uri?>("bundle_uri")
        val imageLoader = ImageLoaders.get(getBinding.image.context)
        val requestBuilder = ImageRequestBuilder(getBinding.image.context)
        requestBuilder.data = uri
        requestBuilder.target(getBinding.image)
        imageLoader.enqueue(requestBuilder.build())
        // The rows are wired crosswise by name: unlock_pro fires onBestLookClick and create_anime
        // fires onFastRenderClick.
        getBinding.unlockPro.setOnClickListener { onBestLookClick?.invoke() }
        getBinding.createAnime.setOnClickListener { onFastRenderClick?.invoke() }
        getBinding.close.setOnClickListener { dismiss() }

        AppUtils.onGlobalLayout(view, FragmentCallback(this, 10))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
