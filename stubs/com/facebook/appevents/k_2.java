// Stands in for com.facebook.appevents.k_2, an R8 class of outlined helpers that no served artifact
// holds; x is androidx.lifecycle's ViewModel.viewModelScope, which it hands on to.
package com.facebook.appevents;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class k_2 {
    private k_2() {
    }

    public static CoroutineScope x(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    // The Mintegral AdMob adapter's checks and helpers, which R8 merged here.

    /** An error of the Mintegral adapter's domain. */
    public static com.google.android.gms.ads.AdError k(int code, String message) {
        return new com.google.android.gms.ads.AdError(code, message, "com.google.ads.mediation.mintegral");
    }

    /** The waterfall's check: the ad unit ID and placement ID must both be given. */
    public static com.google.android.gms.ads.AdError Y(String adUnitId, String placementId) {
        if (android.text.TextUtils.isEmpty(adUnitId) || android.text.TextUtils.isEmpty(placementId)) {
            return k(101, "Missing or invalid Mintegral ad unit ID or placement ID.");
        }
        return null;
    }

    /** The bidding check: the waterfall's, and the bid response must be given. */
    public static com.google.android.gms.ads.AdError Z(String adUnitId, String placementId, String bidResponse) {
        com.google.android.gms.ads.AdError error = Y(adUnitId, placementId);
        if (error != null) {
            return error;
        }
        if (android.text.TextUtils.isEmpty(bidResponse)) {
            return k(104, "Missing or invalid Mintegral bid response.");
        }
        return null;
    }

    /** dp to pixels on the context's screen. */
    public static int j(android.content.Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** b is media3's Assertions.checkArgument, which R8 merged here (c_2.kt's metadata decoder). */
    public static void b(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }

    /** f is media3's Assertions.checkState (app.core.DataHolder.readSample). */
    public static void f(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    /** g is media3's Assertions.checkStateNotNull (app.core.DataHolder.consume). */
    public static <T> T g(T reference) {
        return androidx.media3.common.util.Assertions.checkStateNotNull(reference);
    }

    /** n is an Int value class's equals-impl0 (compose-ui's KeyEventType in app.dispatch4.TaggedLambda). */
    public static boolean n(int value, int other) {
        return value == other;
    }
}
