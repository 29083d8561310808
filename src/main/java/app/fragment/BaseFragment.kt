package app.fragment

import app.action.BaseActivity
import app.action.PremiumViewModel
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.AppUtils

abstract class BaseFragment : Fragment(), EditorTool {

    open val viewModel: PremiumViewModel by viewModel()

    override fun setToolbarTitle(withTitle: String, withUpload: Boolean) {
        (activity as? BaseActivity)?.showUploadDialog(
            withTitle,
            withUpload
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both run on every view creation, so a recreated view registers a fresh back callback and
        // fresh collectors.
        setupBackPress()
        observeViewModel()
    }

    open fun onFirstLoad() {

    }

    open fun setupBackPress() {
        registerBackHandler()
    }

    open fun registerBackHandler() {
        // Tied to the view lifecycle so the callback is removed with the view; the empty handler
        // swallows back presses until a subclass overrides registerBackHandler.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            }
        )
    }

    open fun observeViewModel() {

        AppUtils.collectWithLifecycle(
            viewModel.actions,
            viewLifecycleOwner,
            Lifecycle.State.STARTED,
        ) {
            when (it) {
                SelectPhoto -> {

                }
            }
        }

        // UI state is only observed when hosted by a BaseActivity
        (activity as? BaseActivity)?.let { activity ->
            AppUtils.collectWhenCreated(viewModel.uiState, viewLifecycleOwner) {
                when (it) {
                    PremiumState.Loading -> activity.showLoader()
                    PremiumState.ShowIap -> activity.iapAction()
                    is PremiumState.Result ->
                        onFirstLoad()
                    PremiumState.Initial -> {}
                }
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
