// Stand-in for Play Billing's PurchasesUpdatedListener (renamed t_2).
package com.android.billingclient.api;

import java.util.List;

public interface t_2 {
    void p(j_2 billingResult, List<Purchase> purchases);
}
