/*
 * Handles two buttons of the premium sheet by kind. Kind 0 only dismisses the sheet; any other
 * value first sends a result under "premium_result" with bundle_see_all_plan set to true, then
 * dismisses.
 */
package app.premium2;

import android.view.View;

import uj.q1_2;

public final class PlanClickListener implements View.OnClickListener {
    public final int kind;
    public final PremiumBottomSheetFragment fragment;

    public PlanClickListener(PremiumBottomSheetFragment premiumBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = premiumBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        // The field is held as the BottomSheetDialogFragment base type because only dismiss and
        // the result call are needed here.
        com.google.android.material.bottomsheet.BottomSheetDialogFragment baseBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                PremiumBottomSheetFragment.Companion resultDialogLauncher = PremiumBottomSheetFragment.Companion;
                q1_2.s(baseBottomSheetFragment, "");
                baseBottomSheetFragment.dismiss();
                break;
            default:
                PremiumBottomSheetFragment.Companion resultDialogLauncher2 = PremiumBottomSheetFragment.Companion;
                q1_2.s(baseBottomSheetFragment, "");
                dl.k_2[] pairArr = {new dl.k_2("bundle_see_all_plan", Boolean.TRUE)};
                // Only this branch sends data out, so closing through branch 0 produces no result
                // that carries the see-all flag.
                ie.b_2.c0(ra.d_2.w(pairArr), "premium_result", baseBottomSheetFragment);
                baseBottomSheetFragment.dismiss();
                break;
        }
    }
}
