/*
 * Shows a bottom sheet that previews one template's image and asks the user to confirm background
 * generation. onCreateView looks up the child views and builds the binding, and onViewCreated then
 * wires the clicks, so it must run first. Tapping the try button or the image posts a fragment
 * result under REQUEST_KEY with "data" set to true, then dismisses. The close button dismisses
 * without posting anything. The template argument must be set before the view is created.
 */
package app.bgdialog

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBindings
import args.optionalArg
import app.binding.BackgroundGenerationConfirmBinding as FragmentTemplateCategoryBinding
import ext.onClick as setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.imageview.ShapeableImageView
import util.DimensionUtils
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.home.view.HomeTemplateWhiteItemHelper

class BackgroundGenerationConfirmDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * Anyone waiting for this dialog's result must listen under this same key.
         */
        const val REQUEST_KEY = "BackgroundGenerationConfirmDialogFragment"
    }

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentTemplateCategoryBinding
    /**
     * Read from the "data" argument; onViewCreated dereferences it with !!, so a missing template
     * crashes there.
     */
    var template by optionalArg<Template>("data")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the sheet with the ActionSheetStyle theme instead of the default bottom sheet
        // theme.
        return BottomSheetDialog(requireContext(), R.style.ActionSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_fragment_background_generation_confirm, null, false)
        // Every required child must be present; otherwise fail with the missing view's resource name
        var id = R.id.btn_try_now
        val btnTryNow = ViewBindings.findChildViewById<TextView>(view, id)
        if (btnTryNow != null) {
            id = R.id.im_bg
            val imBg = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
            if (imBg != null) {
                id = R.id.indicator
                val indicator = ViewBindings.findChildViewById<View>(view, id)
                if (indicator != null) {
                    id = R.id.ivClose
                    val ivClose = ViewBindings.findChildViewById<TextView>(view, id)
                    if (ivClose != null) {
                        // The cast assumes the layout root is a ConstraintLayout; imBg's layout
                        // params are cast the same way later.
                        binding = FragmentTemplateCategoryBinding(view as ConstraintLayout, btnTryNow, imBg, indicator, ivClose)
                        dialog?.window?.setGravity(Gravity.BOTTOM)
                        return binding.root
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing sends no result, so a listener gets nothing for this path.
        binding.ivClose.setOnSingleClickListener {
            dismiss()
        }
        with(binding) {
            btnTryNow.setOnSingleClickListener {
                // The bundle holds only true under "data"; the image tap below sends the same
                // result.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf("data" to true)
                )
                dismiss()
            }
            // Uses the system display width, not the width of this dialog's window.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            HomeTemplateWhiteItemHelper.bind(binding.imBg, template!!, screenWidth) {
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf("data" to true)
                )
                dismiss()
            }

            // A template aspect ratio of width 3 and height 4 gives "3:4", so the ConstraintLayout
            // sizes the image to keep that shape.
            imBg.layoutParams = (imBg.layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = template!!.aspectRatio.let { "${it.width}:${it.height}" }
            }
        }
        (dialog as BottomSheetDialog).behavior.state =
            BottomSheetBehavior.STATE_EXPANDED
        (dialog as BottomSheetDialog).behavior.peekHeight = DimensionUtils.dpToPx(600f)
        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(bd.f_2(this, 1))
    }
}
