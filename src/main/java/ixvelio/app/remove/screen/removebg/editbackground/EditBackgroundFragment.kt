package ixvelio.app.remove.screen.removebg.editbackground

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/** The remove-background flow's edit-background step: the cut-out object over a chosen background. */
class EditBackgroundFragment : Fragment() {
    companion object {
        const val NO_FLAG = 0
    }

    val viewModel: EditBackgroundViewModel by viewModels()
}
