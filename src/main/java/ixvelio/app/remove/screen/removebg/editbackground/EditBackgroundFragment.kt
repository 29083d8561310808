package ixvelio.app.remove.screen.removebg.editbackground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import binding.AdMessage
import util.ContextHolder

/** The remove-background flow's edit-background step: the cut-out object over a chosen background. */
class EditBackgroundFragment : Fragment() {
    companion object {
        const val NO_FLAG = 0
    }

    val viewModel: EditBackgroundViewModel by viewModels()

    @JvmField
    var binding: AdMessage? = null

    @JvmField
    val contextHolder: Lazy<ContextHolder> = lazy { ContextHolder(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AdMessage.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
