/*
 * Handles the two choices of the tier selection dialog, chosen by clickType. Either choice logs
 * POPUP_SELECT_TIER_TAP with the tier name and the dialog's tracking value. It then calls the
 * dialog's listener through onStandardSelected or onProSelected when one is set, and dismisses the
 * dialog whether or not a listener exists.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import com.bykv.vk.openvk.preload.geckox.buffer.Wac.lDmKKF;

public final class TierSelectClickListener implements View.OnClickListener {
    // 0 selects the standard tier, anything else the pro tier
    public final int clickType;
    public final TierSelectDialog dialog;

    @Override
    public final void onClick(View view) {
        // Key under which the tracking value is logged. It is read once per click and used by both
        // branches.
        String paramKey = lDmKKF.CipxgKc;
        int i2 = this.clickType;
        TierSelectDialog tierSelectDialog = this.dialog;
        switch (i2) {
            case 0:
                int i3 = TierSelectDialog.classFlag;
                kotlin.Pair[] pairs = new kotlin.Pair[2];
                String trackingValue = tierSelectDialog.getTrackingValue();
                new Bundle();
                // The event bundle starts with session_id. bundleOf builds the tier and tracking
                // pairs, and putAll merges them in, giving three entries.
                Bundle bundle = new Bundle();
                bundle.putString("session_id", "");
                pairs[0] = new kotlin.Pair("tier", "standard");
                pairs[1] = new kotlin.Pair(paramKey, trackingValue);
                bundle.putAll(androidx.core.os.BundleKt.bundleOf(pairs));
                oe.a_2.a().logEvent("POPUP_SELECT_TIER_TAP", bundle);
                TierSelectListener tierSelectListener = tierSelectDialog.listener;
                if (tierSelectListener != null) {
                    tierSelectListener.onStandardSelected();
                }
                // Dismissal comes after the listener call, so the listener runs while the dialog
                // is still showing.
                tierSelectDialog.dismiss();
                return;
            default:
                int i4 = TierSelectDialog.classFlag;
                kotlin.Pair[] pairs2 = new kotlin.Pair[2];
                String trackingValue2 = tierSelectDialog.getTrackingValue();
                new Bundle();
                Bundle bundle2 = new Bundle();
                bundle2.putString("session_id", "");
                pairs2[0] = new kotlin.Pair("tier", "pro");
                pairs2[1] = new kotlin.Pair(paramKey, trackingValue2);
                bundle2.putAll(androidx.core.os.BundleKt.bundleOf(pairs2));
                oe.a_2.a().logEvent("POPUP_SELECT_TIER_TAP", bundle2);
                TierSelectListener tierSelectListener2 = tierSelectDialog.listener;
                if (tierSelectListener2 != null) {
                    tierSelectListener2.onProSelected();
                }
                tierSelectDialog.dismiss();
                return;
        }
    }

    public TierSelectClickListener(TierSelectDialog tierSelectDialog, int i) {
        this.clickType = i;
        this.dialog = tierSelectDialog;
    }
}
