/*
 * Shows six demo pictures as tiles: onCreateView checks every required child view and wraps them
 * in a binding, and onViewCreated loads each tile's picture from the app assets and wires taps to
 * navigation. Each tile passes its zero-based index to navigateToDemo, and the toolbar's back tap
 * goes to an ImageClickListener. The binding exists only between onCreateView and onDestroyView,
 * so it must not be read outside that span.
 */
package ixvelio.app.remove.screen.editor.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.bumptech.glide.e_2
import com.google.android.material.imageview.ShapeableImageView

import bindings.OnboardingBinding

import views.ViewFinder

import imagerequest.ImageRequestBuilder

import onboarding.ShowDemoAction
import onboarding.ImageClickListener

import ixvelio.app.remove.R

import imageloading.ImageLoaders

class ImageSelectionFragment : Fragment() {

    /**
     * Set only when every required view was found in onCreateView, and cleared in onDestroyView; a
     * fragment can outlive its view, so keeping this reference would hold on to the old view tree.
     */
    private var _binding: OnboardingBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView has bound
     * the views or after onDestroyView.
     */
    private val binding: OnboardingBinding
        get() = requireNotNull(_binding)

    /**
     * position is the tile index 0..5 set by the click listeners in onViewCreated; it travels in a
     * ShowDemoAction, and the activity's graph maps action_show_demo to the super_erase_result
     * page.
     */
    private fun navigateToDemo(position: Int) {
        e_2.r0(this).m(ShowDemoAction(position))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val view = inflater.inflate(R.layout.fragment_image_selection, container, false)
        // Tracks the view that is looked up, so a missing one can be reported
        var missingId = R.id.image1
        // Each lookup runs only if the one before it succeeded, and missingId is moved on first,
        // so the first null leaves missingId naming the absent view; for example, with no image3
        // the error names R.id.image3.
        val image1 = ViewFinder.findChildViewById(R.id.image1, view) as ShapeableImageView?
        if (image1 != null) {
            missingId = R.id.image2
            val image2 = ViewFinder.findChildViewById(R.id.image2, view) as ShapeableImageView?
            if (image2 != null) {
                missingId = R.id.image3
                val image3 = ViewFinder.findChildViewById(R.id.image3, view) as ShapeableImageView?
                if (image3 != null) {
                    missingId = R.id.image4
                    val image4 = ViewFinder.findChildViewById(R.id.image4, view) as ShapeableImageView?
                    if (image4 != null) {
                        missingId = R.id.image5
                        val image5 = ViewFinder.findChildViewById(R.id.image5, view) as ShapeableImageView?
                        if (image5 != null) {
                            missingId = R.id.image6
                            val image6 = ViewFinder.findChildViewById(R.id.image6, view) as ShapeableImageView?
                            if (image6 != null) {
                                missingId = R.id.title
                                val title = ViewFinder.findChildViewById(R.id.title, view) as TextView?
                                if (title != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?
                                    if (toolbar != null) {
                                        // The cast needs the layout's root to be a
                                        // ConstraintLayout; any other root throws
                                        // ClassCastException.
                                        _binding = OnboardingBinding(
                                            view as ConstraintLayout, image1, image2, image3, image4, image5,
                                            image6, title, toolbar
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // "package:id/name" form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws until the next onCreateView, so listeners must not
        // touch binding once the view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each of the six blocks builds a request with its own view's context, sets an asset file
        // URI as data, makes the view the target and enqueues it; tile n gets demo picture n, for
        // example image4 gets super_earse_demo_4.webp.
        val image1 = binding.image1 as ShapeableImageView
        val imageLoader1 = ImageLoaders.get(image1.context)
        val request1 = ImageRequestBuilder(image1.context)
        request1.data = "file:///android_asset/supererase/images/super_earse_demo_1.webp"
        request1.target(image1)
        imageLoader1.enqueue(request1.build())
        val image2 = binding.image2 as ShapeableImageView
        val imageLoader2 = ImageLoaders.get(image2.context)
        val request2 = ImageRequestBuilder(image2.context)
        request2.data = "file:///android_asset/supererase/images/super_earse_demo_2.webp"
        request2.target(image2)
        imageLoader2.enqueue(request2.build())
        val image3 = binding.image3 as ShapeableImageView
        val imageLoader3 = ImageLoaders.get(image3.context)
        val request3 = ImageRequestBuilder(image3.context)
        request3.data = "file:///android_asset/supererase/images/super_earse_demo_3.webp"
        request3.target(image3)
        imageLoader3.enqueue(request3.build())
        val image4 = binding.image4 as ShapeableImageView
        val imageLoader4 = ImageLoaders.get(image4.context)
        val request4 = ImageRequestBuilder(image4.context)
        request4.data = "file:///android_asset/supererase/images/super_earse_demo_4.webp"
        request4.target(image4)
        imageLoader4.enqueue(request4.build())
        val image5 = binding.image5 as ShapeableImageView
        val imageLoader5 = ImageLoaders.get(image5.context)
        val request5 = ImageRequestBuilder(image5.context)
        request5.data = "file:///android_asset/supererase/images/super_earse_demo_5.webp"
        request5.target(image5)
        imageLoader5.enqueue(request5.build())
        val image6 = binding.image6 as ShapeableImageView
        val imageLoader6 = ImageLoaders.get(image6.context)
        val request6 = ImageRequestBuilder(image6.context)
        request6.data = "file:///android_asset/supererase/images/super_earse_demo_6.webp"
        request6.target(image6)
        imageLoader6.enqueue(request6.build())

        // Tile n (counting from 1) navigates with index n - 1, so image1 sends 0 and image6 sends
        // 5.
        binding.image1.setOnClickListener {
            navigateToDemo(0)
        }
        binding.image2.setOnClickListener {
            navigateToDemo(1)
        }
        binding.image3.setOnClickListener {
            navigateToDemo(2)
        }
        binding.image4.setOnClickListener {
            navigateToDemo(3)
        }
        binding.image5.setOnClickListener {
            navigateToDemo(4)
        }
        binding.image6.setOnClickListener {
            navigateToDemo(5)
        }

        (binding.toolbar as Toolbar).setNavigationOnClickListener(ImageClickListener(this, 6))
    }
}
