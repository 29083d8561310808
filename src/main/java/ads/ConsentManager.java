package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import collections.FragmentResults;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;

import app.bitmap.RemoteConfig;

import zk.Dhw.tDhxUktzjO;

/**
 * Helper class to check consent status and gate ad requests for the app.
 *
 * This class wraps the Google UMP consent information and the IAB TCF values
 * stored in the default SharedPreferences.
 *
 * - Use `canShowAds()` to decide whether ads may be requested.
 * - `personalizedOverride` allows ads regardless of the UMP consent state.
 */
public final class ConsentManager {

  public final Context context;
  public final zzl consentInformation;

  // When set, ads are allowed regardless of the UMP consent state.
  public boolean personalizedOverride = false;

  public ConsentManager(Context context) {
    this.context = context;
    this.consentInformation = zzc.zza(context).zzb();
  }

  public boolean hasConsent() {
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    String purposeConsents = sp.getString("IABTCF_PurposeConsents", "");
    // Each value falls back to an empty string, so isConsentBitSet never sees null; an empty
    // string makes every bit unset.
    if (purposeConsents == null) {
      purposeConsents = "";
    }
    String vendorConsents = sp.getString(tDhxUktzjO.yKpvPOOlOWqLti, "");
    if (vendorConsents == null) {
      vendorConsents = "";
    }
    String vendorLI = sp.getString("IABTCF_VendorLegitimateInterests", "");
    if (vendorLI == null) {
      vendorLI = "";
    }
    String purposeLI = sp.getString("IABTCF_PurposeLegitimateInterests", "");
    if (purposeLI == null) {
      purposeLI = "";
    }
    boolean hasGoogle = isConsentBitSet(755, vendorConsents);
    boolean hasGoogleLegI = isConsentBitSet(755, vendorLI);
    boolean allPurposesConsent = true;
    // Purpose 1 must have explicit consent. Legitimate interest is not accepted here.
    for (int p : FragmentResults.singletonList(1)) {
      if (!isConsentBitSet(p, purposeConsents)) allPurposesConsent = false;
    }
    if (!allPurposesConsent) return false;
    if (!hasGoogle) return false;
    // Each of these purposes passes with either a purpose consent plus vendor consent, or a
    // purpose legitimate interest plus vendor legitimate interest.
    for (int p : FragmentResults.listOf(new Integer[]{2, 7, 9, 10})) {
      if (!(
          isConsentBitSet(p, purposeLI) && hasGoogleLegI
              || isConsentBitSet(p, purposeConsents) && hasGoogle
      )) {
        return false;
      }
    }
    return true;
  }

  public static boolean isConsentBitSet(int index, String consentString) {
    // The index is 1-based over a string of '0'/'1' characters. A string too short for the index
    // counts as unset; for example, index 755 needs length 755 and reads the character at 754.
    return consentString.length() >= index && consentString.charAt(index - 1) == '1';
  }

  public boolean canShowAds() {
    RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
    // Ads are allowed if the GDPR flag is off, if UMP reports that ads can be requested, or if the
    // override is set.
    boolean enabled = !com.android.billingclient.api.b_2.L().c("IS_GDPR_ENABLED")
        || consentInformation.canRequestAds() || personalizedOverride;
    return enabled;
  }

}
