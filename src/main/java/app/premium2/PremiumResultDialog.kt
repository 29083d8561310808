package app.premium2

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Shows the premium sheet; onResult runs when the sheet answers under "premium_result". The
 * listener is set first, so no answer is missed, and goes away with lifecycleOwner.
 */
fun PremiumBottomSheetFragment.Companion.showPremiumResultDialog(
    fm: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    onResult: () -> Unit,
) {
    fm.setFragmentResultListener("premium_result", lifecycleOwner) { _, _ -> onResult() }
    PremiumBottomSheetFragment().show(fm, null)
}
