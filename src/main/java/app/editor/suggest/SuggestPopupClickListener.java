/*
 * One click listener class serves several buttons of the suggest popup dialog, with actionId
 * choosing the behaviour. 0 closes the dialog, 1 opens the premium plan screen through the
 * dialog's launcher, 2 shows an app-open ad, 3 asks the dialog's view model to save as premium,
 * and any other value opens the home screen. Each branch logs its own analytics event with an
 * empty bundle after its action.
 */
package app.editor.suggest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bykv.vk.openvk.preload.geckox.buffer.Wac.lDmKKF;

import analytics.Analytics;

import app.ads.AdsManager;

import ixvelio.app.remove.screen.home.HomeComposeActivity;
import ixvelio.app.remove.screen.picker.ScreenIntentFactory;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import uj.Intrinsics;

import utils.AppContext;

public final class SuggestPopupClickListener implements android.view.View.OnClickListener {
   /**
    * Only 0 to 3 have their own branches; any other value falls through to the home-screen branch.
    */
   public final int actionId;
   public final SuggestPopupDialog dialog;

   public SuggestPopupClickListener(SuggestPopupDialog dialog, int actionId) {
      this.actionId = actionId;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Message passed to the null check after requireContext in the premium and home branches.
      String nullCheckMessage = lDmKKF.OUkHMADcy;
      final SuggestPopupDialog popup = this.dialog;
      Bundle bundle;
      String eventName;
      switch (this.actionId) {
         case 0:
            int companionValue = SuggestPopupDialog.STATE_NONE;
            Intrinsics.checkNotNullParameter(popup, "this$0");
            // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
            // throws after the state has been saved.
            popup.dismissAllowingStateLoss();
            bundle = new Bundle();
            eventName = "SUGGEST_ENHANCE_POPUP_CLICK_CLOSE";
            // The event is logged after the action, so if the action throws, as requireContext
            // does on a detached dialog, no event is sent.
            Analytics.getInstance().a.zzy(eventName, bundle);
            break;

         case 1:
            companionValue = SuggestPopupDialog.STATE_NONE;
            Intrinsics.checkNotNullParameter(popup, "this$0");
            int premiumMode = PremiumPlanActivity.MODE_NONE;
            Context context = popup.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, nullCheckMessage);
            // The intent is started through the dialog's premiumLauncher rather than a direct
            // startActivity call.
            Intent intent = ScreenIntentFactory.buildPremiumIntent(context, "select_anime_popup", null, 12);
            popup.premiumLauncher.launch(intent);
            bundle = new Bundle();
            eventName = "SUGGEST_ENHANCE_POPUP_SHOW_PREMIUM";
            Analytics.getInstance().a.zzy(eventName, bundle);
            break;

         case 2:           //保存免费
            companionValue = SuggestPopupDialog.STATE_NONE;
            Intrinsics.checkNotNullParameter(popup, "this$0");
            // The ads manager is read from the dialog's delegate; the ad call gets a
            // SuggestPopupCallback bound to this dialog with code 1.
            AdsManager adsManager = (AdsManager) popup.adsManagerDelegate.getValue();
            FragmentActivity activity = popup.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            adsManager.showAppOpenAd(activity, new SuggestPopupCallback(popup, 1));
            bundle = new Bundle();
            eventName = "SUGGEST_ENHANCE_POPUP_SAVE_FREE";
            Analytics.getInstance().a.zzy(eventName, bundle);
            break;

         case 3:
            companionValue = SuggestPopupDialog.STATE_NONE;
            Intrinsics.checkNotNullParameter(popup, "this$0");
            // Only the view model is called here; the dialog is left open by this branch.
            popup.getViewModel().savePremium();
            bundle = new Bundle();
            eventName = "SUGGEST_ENHANCE_POPUP_SAVE_PREMIUM";
            Analytics.getInstance().a.zzy(eventName, bundle);
            break;
         default:                  // 尝试另一张
            companionValue = SuggestPopupDialog.STATE_NONE;
            Intrinsics.checkNotNullParameter(popup, "this$0");
            companionValue = HomeComposeActivity.ZERO;
            context = popup.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, nullCheckMessage);
            // Opens home with the source tag enhance_image; the dialog is not dismissed here.
            AppContext.openHome(context, false, "enhance_image", null, 8);
            bundle = new Bundle();
            eventName = "SUGGEST_ENHANCE_POPUP_TRY_ANOTHER";
            Analytics.getInstance().a.zzy(eventName, bundle);
            break;
      }

   }
}
