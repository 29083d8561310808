/*
 * Routes each click on the settings screen to one action chosen by the integer fixed at
 * construction. Cases 0 to 10 close the screen, show the rating or share dialog, flip the switch
 * held in the activity's binding, show the consent form, or open editor settings, web pages, a
 * support email or the premium screen. Any other value opens the account or login screen,
 * depending on the view model's loggedIn state. Several branches log a named analytics event
 * before acting, and every action runs against the SettingActivity passed in.
 */
package setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.material.switchmaterial.SwitchMaterial;

import databinding.ActivitySettingBinding;

import app.dialog.RatingDialog;
import dialog.ShareDialog;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.account.AccountInfoActivity;
import ixvelio.app.remove.screen.login.LoginActivity;
import ixvelio.app.remove.screen.picker.ScreenIntentFactory;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;
import ixvelio.app.remove.screen.setting.editor.EditorSettingActivity;

import app.util.AppUtils;

import uj.q1_2;

import oe.a_2;

import ads.ConsentManager;

public final class SettingClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    /**
     * Selects the branch in onClick: 0 to 10 have their own actions, and every other value,
     * negatives included, falls to the account/login default.
     */
    public final int clickType;

    public SettingClickListener(SettingActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int d = clickType;
        SettingActivity this$0 = activity;
        switch (d) {
            case 0:
                int settingCode = SettingActivity.e;
                q1_2.s(this$0, "this$0");
                this$0.finish();
                return;
            case 1:
                int featuredCode = SettingActivity.e;
                q1_2.s(this$0, "this$0");
                // The Bundle stays empty, so the logged event carries only its name.
                Bundle params = new Bundle();
                a_2.a().logEvent("SETTING_CLICK_RATE", params);
                // The tag lets the FragmentManager find this dialog later by name.
                new RatingDialog().show(this$0.getSupportFragmentManager(), "RatingDialogFragment");
                return;
            case 2:
                int featuredCode2 = SettingActivity.e;
                q1_2.s(this$0, "this$0");
                Bundle params2 = new Bundle();
                a_2.a().logEvent("SETTING_CLICK_SHARE", params2);
                new ShareDialog().show(this$0.getSupportFragmentManager(), "ShareDialogFragment");
                return;
            case 3:
                int featuredCode3 = SettingActivity.e;
                q1_2.s(this$0, "this$0");
                ActivitySettingBinding binding = this$0.binding;
                // If binding is null, the helper is called with the field name and throw null
                // raises a NullPointerException, so this case must only fire once the binding is
                // assigned.
                if (binding == null) {
                    q1_2.t0("binding");
                    throw null;
                }
                SwitchMaterial toggle = (SwitchMaterial) binding.toggleSwitch;
                // Inverts the current state, so clicking the row acts like tapping the switch:
                // checked becomes unchecked and unchecked becomes checked.
                toggle.setChecked(!toggle.isChecked());
                return;
            case 4:
                int featuredCode4 = SettingActivity.e;
                q1_2.s(this$0, "this$0");
                ConsentManager consentManager = (ConsentManager) this$0.consentManager.getValue();
                OnActivityResultListener onConsentFormDismissedListener = new OnActivityResultListener();
                // Calling getClass dereferences consentManager, so a null value fails here with a
                // NullPointerException before the form call.
                consentManager.getClass();
                // The form is requested with this activity and the listener created above.
                zzc.zza(this$0).zzc().zze(this$0, onConsentFormDismissedListener);
                return;
            case 5:
                int featuredCode5 = SettingActivity.e;
                q1_2.s(this$0, "this$0");
                Intent intent = new Intent(this$0, EditorSettingActivity.class);
                this$0.startActivity(intent);
                return;
            case 6:
                int screenCode = SettingActivity.e;
                q1_2.s(this$0, "this$0");
                Bundle params3 = new Bundle();
                a_2.a().logEvent("SETTING_CLICK_TOS", params3);
                // The URL comes from a string resource and is opened with the generic VIEW action,
                // so any app that handles the link may answer.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(this$0.getString(R.string.terms_of_service_url)));
                // If no app can handle the intent, startActivity throws ActivityNotFoundException,
                // which is swallowed so the click simply does nothing.
                try {
                    this$0.startActivity(intent2);
                } catch (Exception ignored) {
                }
                return;
            case 7:
                int screenCode2 = SettingActivity.e;
                q1_2.s(this$0, "this$0");
                Bundle params4 = new Bundle();
                a_2.a().logEvent("SETTING_CLICK_FAQ", params4);
                // Same pattern as the terms case: the resource URL is opened with VIEW, and a
                // failed launch is ignored.
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(this$0.getString(R.string.faq_url)));
                try {
                    this$0.startActivity(intent3);
                } catch (Exception ignored2) {
                }
                return;
            case 8:
                int screenCode3 = SettingActivity.e;
                q1_2.s(this$0, "this$0");
                Bundle params5 = new Bundle();
                a_2.a().logEvent("SETTING_CLICK_FEEDBACK", params5);
                // The literal is the format argument of the subject resource, filling its
                // placeholder in the email subject.
                String string = this$0.getString(R.string.rating_email_subject, "6.9.0");
                q1_2.r(string, "getString(...)");
                AppUtils.sendSupportEmail(this$0, string);
                return;
            case 9:
                int screenCode4 = SettingActivity.e;
                q1_2.s(this$0, "this$0");
                int premiumCode = PremiumPlanActivity.MODE_NONE;
                // Cases 9 and 10 differ only in the source string passed; the null and 12
                // arguments are the same in both.
                Intent premiumIntent = ScreenIntentFactory.buildPremiumIntent(this$0, "setting_premium_plan", null, 12);
                this$0.startActivity(premiumIntent);
                return;
            case 10:
                int screenCode5 = SettingActivity.e;
                q1_2.s(this$0, "this$0");
                int premiumCode2 = PremiumPlanActivity.MODE_NONE;
                Intent premiumIntent2 = ScreenIntentFactory.buildPremiumIntent(this$0, "setting_premium_banner", null, 12);
                this$0.startActivity(premiumIntent2);
                return;
            default:
                int screenCode6 = SettingActivity.e;
                q1_2.s(this$0, "this$0");
                // The companion's type id decides which screen the intent opens.
                if (((SettingUiState) ((SettingViewModel) this$0.viewModel.getValue()).state.getValue()).loggedIn) {
                    Intent intent4;
                    // If this field equals 20, the intent targets AccountInfoActivity; any other
                    // value opens LoginActivity.
                    switch (AccountInfoActivity.a.a) {
                        case 20:
                            intent4 = new Intent(this$0, AccountInfoActivity.class);
                            break;
                        default:
                            intent4 = new Intent(this$0, LoginActivity.class);
                            break;
                    }
                    this$0.startActivity(intent4);
                    return;
                } else {
                    Intent loginIntent;
                    // The logged-out branch applies the same rule of 20 versus any other value,
                    // but reads the field on LoginActivity instead.
                    switch (LoginActivity.b.a) {
                        case 20:
                            loginIntent = new Intent(this$0, AccountInfoActivity.class);
                            break;
                        default:
                            loginIntent = new Intent(this$0, LoginActivity.class);
                            break;
                    }
                    this$0.startActivity(loginIntent);
                    return;
                }
        }
    }

}
