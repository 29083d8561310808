package purchase

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.premium2.SubscriptionViewModel
import app.subscription.BillingPlan

/** A purchase screen's view model: purchase starts the billing flow of its plan through the subscription view model. */
class PurchaseViewModel(
    private val subscriptionViewModel: SubscriptionViewModel,
    private val billingPlan: BillingPlan,
) : ViewModel() {
    fun purchase(activity: Activity) {
        subscriptionViewModel.purchase(activity as FragmentActivity, billingPlan, false)
    }
}
