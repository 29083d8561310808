package app.fragment

import app.action.BaseActivity
import app.action.PremiumViewModel
import app.action.LoadingStateCollector
import app.action.uiStateReadOnly
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.AppUtils

abstract class BaseFragment : Fragment(), EditorTool {

    private val defaultViewModel: Lazy<PremiumViewModel> = viewModel()

    /** The screen's view model; the screens hand in their own by overriding this. */
    open fun getViewModel(): PremiumViewModel = defaultViewModel.value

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

        // Errors go to the hosting BaseActivity, which shows them (as BaseRemoveFragment's do).
        AppUtils.collectWithLifecycle(
            getViewModel().actions,
            viewLifecycleOwner,
            Lifecycle.State.STARTED,
        ) {
            (activity as? BaseActivity)?.handleEvent(it)
        }

        // UI state is only observed when hosted by a BaseActivity, which shows it as its loading dialog
        (activity as? BaseActivity)?.let { activity ->
            AppUtils.collectWhenCreated(getViewModel().uiStateReadOnly, viewLifecycleOwner, LoadingStateCollector(activity, 1))
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
