package app.premium2

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

/** What the premium sheets are told by their view model's event flow. */
sealed interface UserEvent {
    object FinishAffterBuy : UserEvent
    object FinishAffterNonePurchaseSubcribe : UserEvent
    object ReFillRawPriceFromResume : UserEvent
    object ReLoadPlanFromResume : UserEvent
    data class OnRestorePurchase(val isPro: Boolean) : UserEvent
}

sealed interface SubscriptionEvent {
    data class ShowMsg(val success: Boolean) : SubscriptionEvent
}

/** A plan to offer has loaded. */
val UiState.canBuy: Boolean get() = promotedBillingPlan != null

val UiState.displayPrice: String? get() = promotedBillingPlan?.getPriceString()

val UiState.isPro: Boolean get() = subscription?.isPro == true

/** Buys the offered plan with its default offer, as the sheet's subscribe button does. */
fun SubscriptionViewModel.buyPlan(activity: FragmentActivity) {
    uiState2.value.promotedBillingPlan?.let { purchase(activity, it, true) }
}

fun Context.toast(message: Int) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.showNonePurchase(message: Int, action: Int, onAction: () -> Unit) {
    AlertDialog.Builder(this).setMessage(message).setPositiveButton(action) { _, _ -> onAction() }.show()
}
