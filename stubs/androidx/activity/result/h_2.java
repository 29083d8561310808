// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams as the app's R8 build renamed
// it (androidx.activity.result.h_2): a/b replacement modes, c old purchase token, d original
// external transaction id.
package androidx.activity.result;

public final class h_2 {
    public int a, b;
    public Object c, d;
}
