// Stands in for the AdColony AdMob mediation adapter (not served): its log tag.
package com.google.ads.mediation.adcolony;

public class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";
}
