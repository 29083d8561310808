/*
 * Handles the three buttons of the logo-removal dialog, one listener instance per button, with
 * clickType choosing the branch in onClick. Each branch records an event. Closing and upgrading
 * dismiss the dialog with dismissAllowingStateLoss, while the ad branch does not dismiss it here.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdsManager;
import app.ads.BannerAd;

import com.unity3d.ads.network.mapper.Ax.DgbKgqr;

import ixvelio.app.remove.screen.picker.ScreenIntentFactory;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

public final class LogoRemoveDialogClickListener implements View.OnClickListener {
    // 0 closes, 1 opens the premium screen, anything else shows an ad
    public final int clickType;
    public final LogoRemoveDialog dialog;

    @Override
    public final void onClick(View view) {
        int i2 = this.clickType;
        LogoRemoveDialog logoRemoveDialog = this.dialog;
        switch (i2) {
            case 0:
                int i3 = LogoRemoveDialog.classFlag;
                // dismissAllowingStateLoss lets the close go through even after the host has saved
                // its state, where plain dismiss would throw.
                logoRemoveDialog.dismissAllowingStateLoss();
                oe.a_2.a().logEvent("LOGO_REMOVE_POPUP_CLICK_CLOSE", new Bundle());
                return;
            case 1:
                int i4 = LogoRemoveDialog.classFlag;
                int premiumFlag = PremiumPlanActivity.MODE_NONE;
                Context requireContext = logoRemoveDialog.requireContext();
                // Starts the premium screen tagged with the source remove_watermark_popup, and
                // only then logs and dismisses, so the dialog is still attached when
                // requireContext runs.
                logoRemoveDialog.startActivity(ScreenIntentFactory.buildPremiumIntent(requireContext, "remove_watermark_popup", null, 12));
                oe.a_2.a().logEvent(DgbKgqr.uuvZQbLWnpR, new Bundle());
                logoRemoveDialog.dismissAllowingStateLoss();
                return;
            default:
                int i5 = LogoRemoveDialog.classFlag;
                oe.a_2.a().logEvent("LOGO_REMOVE_POPUPCLICK_ADS", new Bundle());
                AdsManager adsManager = (AdsManager) logoRemoveDialog.adsManager.getValue();
                FragmentActivity requireActivity = logoRemoveDialog.requireActivity();
                // One callback object serves both paths below. It is handed to the banner ad's
                // show when ads are allowed, or invoked at once with TRUE when they are not, so
                // the follow-up still runs without an ad.
                EditorUiState editorUiState = new EditorUiState(logoRemoveDialog, 1);
                if (adsManager.canShowAds()) {
                    ((BannerAd) adsManager.bannerAd.getValue()).show(requireActivity, editorUiState);
                    return;
                } else {
                    editorUiState.invoke(Boolean.TRUE);
                    return;
                }
        }
    }

    public LogoRemoveDialogClickListener(LogoRemoveDialog logoRemoveDialog, int i) {
        this.clickType = i;
        this.dialog = logoRemoveDialog;
    }
}
