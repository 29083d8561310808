/*
 * Shows a bottom sheet of save options over the passport editor, sharing that activity's view
 * model. The template from the arguments goes into the shared state during onCreate, before any
 * view exists. The view is a Compose area plus close and continue buttons. While the view
 * lifecycle is active, the subtitle follows the state. The binding is usable only between
 * onCreateView and onDestroyView.
 */
package norvitra.saveoptions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy

import bd.c_2

import binding.PassportSaveOptionsBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import extensions.launchAndRepeatWithViewLifecycle

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

import org.koin.androidx.viewmodel.ext.android.viewModel

import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate

class PassportSaveOptionsSheet : BottomSheetDialogFragment() {

    /**
     * The view model is scoped to the hosting activity (the passport editor) so this sheet shares
     * its state; requireActivity() throws if the sheet is not attached.
     */
    val viewModel: EraseViewModel by viewModel(ownerProducer = { requireActivity() })
    private var _binding: PassportSaveOptionsBinding? = null
    /**
     * requireNotNull throws if this is read outside that window.
     */
    val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the "template" key are missing, this is null, and null still
        // replaces any template already in the shared state.
        val template = arguments?.getParcelable<PassportTemplate>("template")
        viewModel.state.update { it.copy(template = template) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ActionSheetStyle).apply {
            // The sheet opens fully expanded rather than at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(c_2(this, 2))
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return PassportSaveOptionsBinding.inflate(inflater, container, false).also {
            // Ties the composition to the fragment's view lifecycle, so it is disposed with each
            // view rather than with the fragment.
            it.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.composeView.setContent { SaveOptionsContent() }
            _binding = it
            // Runs on every view creation, so a recreated view logs the event again.
            Firebase.analytics.logEvent("PASSPORT_MAKER_SAVE_OPTION_LAUNCH", Bundle())
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissing this way does not throw if the state has already been saved.
        binding.close.setOnClickListener { dismissAllowingStateLoss() }
        binding.buttonContinue.setOnClickListener { viewModel.onContinueClick() }
        launchAndRepeatWithViewLifecycle {
            viewModel.state
                .collectLatest {
                    // A newer state cancels unfinished handling of the previous one. The list must
                    // not be empty, since last() throws on an empty list.
                    binding.buttonSubtitle.text = it.photoTakingSteps.last().shareText
                }
        }
    }

}
