package flowutils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object FragmentFlows {
    /** Runs [block] while the fragment's view is started, again after each restart. */
    fun collectInViewLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) {
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
    }
}
