/*
 * One click listener class serves three buttons of the erase premium sheet, with kind choosing the
 * action. Kind 0 closes the sheet, 1 logs an analytics event and opens the terms-and-policy URL,
 * and any other value launches a coroutine that loads purchases through the sheet's view model.
 */
package app.premium2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ixvelio.app.remove.R;
import kotlin.coroutines.Continuation;

import uj.q1_2;

public final class PlanActionClickListener implements View.OnClickListener {
    public final int kind;
    public final PremiumEraseBottomSheet fragment;

    public PlanActionClickListener(PremiumEraseBottomSheet premiumEraseBottomSheet, int i) {
        this.kind = i;
        this.fragment = premiumEraseBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PremiumEraseBottomSheet premiumEraseBottomSheet = this.fragment;
        switch (i) {
            case 0:
                int i2 = PremiumEraseBottomSheet.NO_OPTION;
                q1_2.s(premiumEraseBottomSheet, "");
                premiumEraseBottomSheet.dismiss();
                break;
            case 1:
                int i3 = PremiumEraseBottomSheet.NO_OPTION;
                q1_2.s(premiumEraseBottomSheet, "");
                Bundle bundle = new Bundle();
                oe.a_2.a().logEvent("PREMIUM_PLAN_CLICK_TERMS_AND_POLICY", bundle);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(premiumEraseBottomSheet.getString(R.string.terms_and_policy_url)));
                // The browser intent is started inside a try, so an exception is passed to
                // vu.c_2.a.f instead of escaping the click handler.
                try {
                    premiumEraseBottomSheet.startActivity(intent);
                } catch (Exception e) {
                    vu.c_2.a.f(e);
                }
                break;
            default:
                int i4 = PremiumEraseBottomSheet.NO_OPTION;
                q1_2.s(premiumEraseBottomSheet, "");
                SubscriptionViewModel viewModel = premiumEraseBottomSheet.getViewModel();
                viewModel.getClass();
                // The lambda ignores its scope argument and forwards only the continuation to
                // loadPurchases for this view model.
                uj.k0.W(com.facebook.appevents.k_2.x(viewModel), null, 0, (scope, continuation) -> LoadPlansContinuationKt.loadPurchases(viewModel, (Continuation) continuation), 3);
                break;
        }
    }
}
