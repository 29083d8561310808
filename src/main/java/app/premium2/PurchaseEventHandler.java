/*
 * Collects flow values for the premium plan activity, with kind deciding their type: kind 0
 * receives lists of completed purchases and any other kind receives PurchaseResult values. For
 * purchases, it logs analytics events under a product id, records the purchase with the activity
 * view model and shows a success dialog. For results, it maps each outcome to a progress call, a
 * dismissal, a failure dialog or an upgrade request.
 */
package app.premium2;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import app.action.BaseActivity;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import uj.q1_2;

public final class PurchaseEventHandler implements FlowCollector {
    public final int kind;
    public final PremiumPlanActivity activity;

    public PurchaseEventHandler(PremiumPlanActivity premiumPlanActivity, int i) {
        this.kind = i;
        this.activity = premiumPlanActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PremiumPlanActivity premiumPlanActivity = this.activity;
        switch (i) {
            case 0:
                List list = (List) obj;
                // An empty list is ignored; otherwise one purchase is taken from the list by
                // el.t_2.F0, and its product id is read by H0, which may give null.
                if (!list.isEmpty()) {
                    Purchase purchase = (Purchase) el.t_2.F0(list);
                    String productIdOrNull = (String) el.t_2.H0(purchase.b());
                    // A missing product id is logged as an empty string in every event, while
                    // productIdOrNull keeps the null for the later checks.
                    String str = productIdOrNull == null ? "" : productIdOrNull;
                    Bundle bundle = new Bundle();
                    bundle.putAll(ra.d_2.w(new Pair("product_id", str)));
                    oe.a_2.a().logEvent("POPUP_PURCHASED_SUCCESSFULLY", bundle);
                    String str2 = productIdOrNull == null ? "" : productIdOrNull;
                    Bundle bundle2 = new Bundle();
                    bundle2.putAll(ra.d_2.w(new Pair("product_id", str2)));
                    oe.a_2.a().logEvent("PREMIUM_PLAN_PURCHASED_SUCCESS", bundle2);
                    // The promotional event is logged only when the view model marks this as a
                    // limited deal.
                    if (premiumPlanActivity.getActivityViewModel().isLimitedDeal()) {
                        String str3 = productIdOrNull == null ? "" : productIdOrNull;
                        Bundle bundle3 = ra.d_2.w(new Pair("product_id", str3));
                        oe.a_2.a().logEvent("LIMITED_DEAL_SCREEN_SUCCESS_PROMOTIONAL", bundle3);
                    }
                    premiumPlanActivity.getActivityViewModel().logPurchaseEvent(productIdOrNull != null ? productIdOrNull : "");
                    String string = premiumPlanActivity.getString(R.string.popup_purchase_success_title);
                    q1_2.r(string, "getString(...)");
                    String string2 = premiumPlanActivity.getString(R.string.popup_purchase_success_body);
                    q1_2.r(string2, "getString(...)");
                    // The success dialog appears only after all analytics calls and the view model
                    // record have run, and PremiumPlanActions with kind 0 handles its
                    // confirmation.
                    BaseActivity.showConfirmDialogDefaults(premiumPlanActivity, string, string2, null, new PremiumPlanActions(premiumPlanActivity, 0), null, 44);
                }
                return unit;
            default:
                // ordinal() follows the declaration order of PurchaseResult, so reordering its
                // constants changes which branch runs. 0 and 2 both call requestPermissionFor,
                // with an empty message or the processing label; 1 dismisses the sheet; 3 shows
                // the failure dialog with a no-op action; 4 requests the upgrade dialog; any other
                // ordinal is ignored.
                switch (((PurchaseResult) obj).ordinal()) {
                    case 0:
                        premiumPlanActivity.requestPermissionFor("");
                        break;
                    case 1:
                        premiumPlanActivity.dismissBottomSheet();
                        break;
                    case 2:
                        String string3 = premiumPlanActivity.getString(R.string.label_purchase_processing);
                        q1_2.r(string3, "getString(...)");
                        premiumPlanActivity.requestPermissionFor(string3);
                        break;
                    case 3:
                        String string4 = premiumPlanActivity.getString(R.string.popup_purchase_failed_title);
                        q1_2.r(string4, "getString(...)");
                        String string5 = premiumPlanActivity.getString(R.string.popup_purchase_failed_body);
                        q1_2.r(string5, "getString(...)");
                        BaseActivity.showConfirmDialogDefaults(premiumPlanActivity, string4, string5, null, EmptyAction.NO_OP, null, 44);
                        break;
                    case 4:
                        premiumPlanActivity.requestUpgradeDialog();
                        break;
                }
                return unit;
        }
    }
}
