/*
 * Shows a bottom sheet that offers a subscription, with buttons for buy, restore and terms.
 * onCreate starts refresh and plan loading once per fragment instance, before any view exists. The
 * view binding lives from onCreateView to onDestroyView, and the sheet's views may only be touched
 * in that window. onViewCreated wires the buttons and starts three lifecycle-bound collectors; one
 * of them reacts to view model events by dismissing, reloading plans or showing messages. On
 * dismissal the sheet publishes its pro status as a fragment result under "premium_result".
 */
package app.premium2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.y2_2
import androidx.core.os.bundleOf
import app.binding.PremiumEraseBinding
import app.outline.RoundedOutlineProvider
import ie.b_2 as FragmentResults
import app.typed.collectInLifecycle as observeAction
import app.typed.openTermsPage
import app.util.onGlobalLayout
import app.util.orFalse
import com.bumptech.glide.c_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.R

class PremiumEraseBottomSheet : BottomSheetDialogFragment() {

    private var _binding: PremiumEraseBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if the binding is read before onCreateView or
     * after onDestroyView, and so does requireBinding.
     */
    private val binding get() = requireNotNull(_binding)

    fun requireBinding(): PremiumEraseBinding = binding

    /**
     * Resolved through Koin on first access, so onCreate's calls create the view model.
     */
    val viewModel: SubscriptionViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ActionSheetStyle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.refresh()
        viewModel.reloadPlans()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PremiumEraseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding a destroyed view hierarchy.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The value is read from uiState2 at dismiss time, so callers get the pro status as last
        // known. A missing subscription is passed through orFalse before being put into the
        // bundle.
        FragmentResults.c0(
            bundleOf(
                "bundle_premium_result" to viewModel.uiState2.value.subscription?.isPro.orFalse()
            ), "premium_result", this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val context = requireContext()
            title.text = c_2.spanWithIcon(
                context,
                context.getString(R.string.popup_super_erase_values_title),
                context.getString(R.string.ai_logo),
                30.0f
            )

            buy.setOnClickListener {
                viewModel.buyPlan(requireActivity())
            }

            // Restore does not query anything here: it shows the no-purchase prompt, and the
            // prompt's action starts a purchase, just like the buy button.
            restorePurchase.setOnClickListener {
                with(requireContext()) {
                    showNonePurchase(R.string.no_purchase_found, R.string.subscribe_now) {
                        viewModel.buyPlan(requireActivity())
                    }
                }
            }

            termAndPolicy.setOnClickListener {
                with(requireContext()) {
                    openTermsPage()
                }
            }

            lottieAnimationView.run { clipToOutline = true }
            lottieAnimationView.run {
                outlineProvider = y2_2(3)
            }
            // The last provider assigned, RoundedOutlineProvider, is the one in effect, with
            // clipping enabled.
            lottieAnimationView.run {
                outlineProvider = RoundedOutlineProvider(this@PremiumEraseBottomSheet, 1)
                clipToOutline = true
            }
            view.onGlobalLayout {}

            observeAction {
                observeUiState(this@PremiumEraseBottomSheet)
            }

            observeAction {
                observeEvents(this@PremiumEraseBottomSheet)
            }

            observeAction {
                // Only FinishAffterBuy, ReFillRawPriceFromResume, OnRestorePurchase and a
                // successful ShowMsg cause any action. Every other event is consumed and ignored.
                viewModel.events.collect { event ->
                    when (event) {
                        UserEvent.FinishAffterBuy -> {
                            dismiss()
                        }

                        UserEvent.FinishAffterNonePurchaseSubcribe -> {
                        }

                        UserEvent.ReFillRawPriceFromResume -> {
                            viewModel.reloadPlans()
                        }

                        UserEvent.ReLoadPlanFromResume -> {
                        }

                        is UserEvent.OnRestorePurchase -> {
                            with(requireContext()) {
                                // A pro restore only shows a toast. A non-pro result shows the
                                // same buy prompt as the restore button.
                                if (event.isPro) {
                                    toast(R.string.pro_purchased)
                                } else {
                                    showNonePurchase(R.string.no_purchase_found, R.string.subscribe_now) {
                                        viewModel.buyPlan(requireActivity())
                                    }
                                }
                            }
                        }

                        is SubscriptionEvent.ShowMsg -> {
                            if (event.success) {
                                requireContext().toast(R.string.pro_purchased)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The buy text changes only when canBuy is true, so otherwise it keeps whatever text it had.
     * For example, with canBuy true and a displayPrice of "$4.99", it reads "Subscribe -  $4.99",
     * with two spaces.
     */
    fun render(uiState: UiState) {
        binding.apply {
            if (uiState.canBuy) {
                buy.text = "Subscribe -  ${uiState.displayPrice.toString()}"
            }
            // This acts as an if-else: when canBuy is true the text is "Auto-renews at $4.99.
            // Cancel anytime", and when it is false the text is just "Cancel anytime".
            autoRenewTitle.text = uiState.canBuy.takeIf { canBuy1 ->
                canBuy1
            }?.let {
                "Auto-renews at ${uiState.displayPrice.toString()}. Cancel anytime"
            } ?: "Cancel anytime"
            // When the state is both buyable and pro, the sheet closes itself, and onDismiss then
            // reports the pro status.
            if (uiState.canBuy && uiState.isPro) {
                dismiss()
            }
        }
    }

    companion object {
        const val NO_OPTION = 0
    }
}
