// Stand-in for Play Billing's BillingResult as the app's R8 build renamed it: a = response code, b = debug message.
package com.android.billingclient.api;

public class j_2 {
    public int a;
    public String b = "";

    public j_2() {}

    j_2(int a, String b) { this.a = a; this.b = b; }
}
