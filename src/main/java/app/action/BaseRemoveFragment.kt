package app.action

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment as q_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.dispatch3.DispatchLambda
import app.fragment.EditorTool
import app.state.UiError
import app.util.AppUtils
import kotlinx.coroutines.flow.FlowCollector

abstract class BaseRemoveFragment : q_2(), EditorTool {
    /**
     * NONE skips locking, so this must be read from one thread; it creates one PremiumViewModel
     * scoped to this fragment.
     */
    private val viewModelLazy: Lazy<PremiumViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, PremiumViewModelFactory)[PremiumViewModel::class.java]
    }

    override fun setToolbarTitle(withTitle: String, show: Boolean) {
        val activity = activity as? BaseActivity
        activity?.showUploadDialog(withTitle, show)
    }

    open fun getViewModel(): PremiumViewModel = viewModelLazy.value

    open fun observeState() {
        // Actions are collected only while the view is at least STARTED; the activity shows them.
        AppUtils.collectWithLifecycle(getViewModel().actions, viewLifecycleOwner, Lifecycle.State.STARTED, object : FlowCollector<UiError> {
            override suspend fun emit(value: UiError) { (activity as? BaseActivity)?.handleEvent(value) }
        })
        // Outside a BaseActivity the UI state is never observed, though actions still are.
        // The cast keeps kotlinc from wrapping the raw Java collector in a suspend function.
        val activity = activity as? BaseActivity ?: return
        AppUtils.collectWhenCreated(getViewModel().uiStateReadOnly, viewLifecycleOwner, DispatchLambda(16, this, activity) as FlowCollector<Any?>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts observing here because viewLifecycleOwner exists only once the view is created.
        observeState()
    }
}
