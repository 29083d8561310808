/*
 * Shows the super erase result: onCreate gets the result view model and the shared view model,
 * starts loading the result for the shared mode, and creates an image picker. onCreateView checks
 * eight required views and binds them, and onViewCreated wires their click and touch listeners and
 * starts collecting through a SuperEraseResultListener. The picker lives from onCreate to
 * onDestroy, while the binding lives only from onCreateView to onDestroyView.
 */
package ixvelio.app.remove.screen.editor.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.appevents.k_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.h_2

import bindings.OnboardingBinding

import views.ViewFinder

import onboarding.SuperEraseResultViewModel
import onboarding.SuperEraseSharedViewModel
import onboarding.SuperEraseResultListener
import onboarding.SuperEraseResultClickListener

import app.action.BaseActivity
import base.FragmentOwnerProducer
import base.FragmentViewModelInitializer

import navargs.ArgsLazy

import flowutils.FragmentFlows

import kotlinx.coroutines.launch

import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.ImagePickerLauncher

class SuperEraseResultFragment : Fragment() {

    /**
     * Set only when every required view was found, and cleared in onDestroyView; the getter throws
     * IllegalArgumentException outside that span.
     */
    private var _binding: OnboardingBinding? = null
    private val binding: OnboardingBinding
        get() = requireNotNull(_binding)

    /**
     * Built on first read in onCreate; LazyThreadSafetyMode.NONE skips locking, so it must only be
     * read from one thread, the main thread in these lifecycle callbacks.
     */
    val viewModel: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelInitializer(this, FragmentOwnerProducer(11, this), 9),
    )

    /**
     * The owner for this view model comes from FragmentOwnerProducer; the view model supplies the
     * mode read in onCreate.
     */
    private val sharedViewModel = ArgsLazy(SuperEraseSharedViewModel::class, FragmentOwnerProducer(10, this))

    /**
     * Null before onCreate and after onDestroy.
     */
    private var imagePicker: ImagePickerLauncher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts here, before any view exists, so it is not repeated when only the view is
        // recreated; the results reach the screen through the collector started in onViewCreated.
        val model = viewModel.value as SuperEraseResultViewModel
        val mode = (sharedViewModel.value as SuperEraseSharedViewModel).mode
        // The coroutine runs in the scope returned by k_2.x(model), not in the fragment's own
        // scope.
        k_2.x(model).launch { model.loadSuperEraseResult(mode) }
        // requireActivity throws IllegalStateException if the fragment is not attached; the cast
        // needs a BaseActivity host, which SuperEraseOnboardingActivity is.
        imagePicker = ImagePickerLauncher(requireActivity() as BaseActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val view = inflater.inflate(R.layout.fragment_super_erase_result, container, false)
        // Tracks the view that is looked up, so a missing one can be reported
        var missingId = R.id.back_to_home
        // Lookups run in order, each only if the one before it succeeded, so the first null leaves
        // missingId on the absent view; for example, with no save view the error names R.id.save.
        val backToHome = ViewFinder.findChildViewById(R.id.back_to_home, view) as TextView?
        if (backToHome != null) {
            missingId = R.id.image_container
            val imageContainer = ViewFinder.findChildViewById(R.id.image_container, view) as FrameLayout?
            if (imageContainer != null) {
                missingId = R.id.img_after
                val imgAfter = ViewFinder.findChildViewById(R.id.img_after, view) as ImageView?
                if (imgAfter != null) {
                    missingId = R.id.img_before
                    val imgBefore = ViewFinder.findChildViewById(R.id.img_before, view) as ImageView?
                    if (imgBefore != null) {
                        missingId = R.id.result_subtitle
                        val resultSubtitle = ViewFinder.findChildViewById(R.id.result_subtitle, view) as TextView?
                        if (resultSubtitle != null) {
                            missingId = R.id.save
                            val save = ViewFinder.findChildViewById(R.id.save, view) as TextView?
                            if (save != null) {
                                missingId = R.id.select_photo
                                val selectPhoto = ViewFinder.findChildViewById(R.id.select_photo, view) as MaterialButton?
                                if (selectPhoto != null) {
                                    missingId = R.id.title
                                    val title = ViewFinder.findChildViewById(R.id.title, view) as TextView?
                                    if (title != null) {
                                        // The cast needs the layout's root to be a
                                        // ConstraintLayout, or it throws ClassCastException.
                                        _binding = OnboardingBinding(
                                            view as ConstraintLayout, backToHome, imageContainer, imgAfter,
                                            imgBefore, resultSubtitle, save, selectPhoto, title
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
        // Reached only when a lookup returned null; getResourceName gives the "package:id/name"
        // form.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here, not in onDestroyView, because it was created in onCreate and must survive
        // the view being recreated.
        imagePicker = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view tree can then be collected; the binding getter throws until the next
        // onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.back as TextView).setOnClickListener(SuperEraseResultClickListener(this, 0))

        (binding.image5 as MaterialButton).setOnClickListener(SuperEraseResultClickListener(this, 1))

        (binding.image6 as FrameLayout).setOnTouchListener(h_2(this, 6))

        (binding.image4 as TextView).setOnClickListener(SuperEraseResultClickListener(this, 2))

        // Registered after the listeners above, with this fragment and a null second argument
        // given to the SuperEraseResultListener.
        FragmentFlows.collectInViewLifecycle(this, SuperEraseResultListener(this, null))
    }
}
