/*
 * A bottom sheet that shows a banner pager, a plan title and a purchase button, fed by
 * SubscriptionViewModel's flows. Creating it asks the view model to refresh and reload plans. The
 * view then binds clicks, expands the sheet after layout and starts lifecycle-bound collectors.
 * The sheet dismisses itself when the state reports a pro subscription or loadingState sends
 * APIError. The binding exists only between onCreateView and onDestroyView.
 */
package app.premium2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PlanSheetBinding
import app.typed.collectInLifecycle as launchOnLifecycle
import app.ext.setOnClickListenerAnimation
import app.util.onGlobalLayout
import com.google.android.material.bottomsheet.BottomSheetDialog as e_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as g_2
import premium.openPremiumScreen
import app.premium2.PurchaseResult as PremiumEvent
import com.bumptech.glide.c_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R

class PremiumBottomSheetFragment : g_2() {

    private var _binding: PlanSheetBinding? = null

    /**
     * Throws if read outside the onCreateView to onDestroyView span, when _binding is null.
     */
    private val binding: PlanSheetBinding
        get() = requireNotNull(_binding)

    /**
     * Koin's viewModel() delegate, scoped to this fragment's ViewModelStore.
     */
    val viewModel: SubscriptionViewModel by viewModel()

    fun requireBinding(): PlanSheetBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment creation, before any view is built.
        viewModel.refresh()
        viewModel.reloadPlans()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = e_2(requireContext(), R.style.ActionSheetStyle)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PlanSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val title = getString(R.string.popup_premium_plan_title)
            binding.title.text = c_2.spanWithIcon(requireContext(), title, "Pro", 24f)
            close.setOnClickListener {
                dismiss()
            }
            val bannerAdapter = PremiumBannerAdapter()
            bannerAdapter.items = listOf(
                R.drawable.im_bts_premium_1,
                R.drawable.im_bts_premium_2,
                R.drawable.im_bts_premium_3,
                R.drawable.im_bts_premium_4,
            )
            bannerAdapter.notifyDataSetChanged()
            backdropPager.adapter = bannerAdapter
            tvSeeAll.setOnClickListenerAnimation {
                requireContext().openPremiumScreen()
            }
            purchaseButton.setOnClickListener {
                // Reads the selection at click time; nothing happens while no plan is selected.
                viewModel.uiState2.value.selectedBillingPlan?.let { viewModel.purchase(requireActivity(), it, false) }
            }
            // Waits for layout so root.measuredHeight is known, then opens the sheet fully with a
            // peek height equal to the content height.
            view.onGlobalLayout {
                (dialog as? e_2)?.let { dialog ->
                    val parentLayout =
                        dialog.findViewById<View>(ixvelio.app.remove.R.id.design_bottom_sheet)
                    parentLayout?.let { view ->
                        BottomSheetBehavior.from(view).apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            peekHeight = root.measuredHeight
                        }
                    }
                }
            }
            // Closes the sheet as soon as any emitted state shows a pro subscription.
            launchOnLifecycle {
                viewModel.uiState2.collectLatest { uiState ->
                    if (uiState.subscription?.isPro == true) {
                        dismiss()
                    }
                }
            }
            // PlanPriceBinder writes the promoted plan's button, subtitle and price texts.
            launchOnLifecycle(StateObserverCoroutine(this@PremiumBottomSheetFragment))
            launchOnLifecycle(PlanFlowCollector(this@PremiumBottomSheetFragment))
            launchOnLifecycle {
                // Only APIError acts here and closes the sheet; loading events are ignored.
                viewModel.loadingState.collectLatest { event ->
                    when (event) {
                        PremiumEvent.APIError -> dismiss()

                        else -> {}
                    }
                }
            }
        }
    }

    companion object
}
