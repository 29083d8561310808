// Stand-in for billing-ktx's suspend queries (BillingClientKotlinKt) on the renamed client c_2.
// Billing is an outside service and is not rebuilt: every query answers as a store with nothing to
// sell and nothing bought (no products, no sku details, no purchases).
package com.android.billingclient.api

suspend fun c_2.queryProductDetails(params: w_2): p_2 = p_2(d0_2.c, emptyList<Any>())

suspend fun c_2.querySkuDetails(params: x_2): z_2 = z_2(d0_2.c, emptyList<Any>())

suspend fun c_2.queryPurchasesAsync(type: String): PurchasesResult =
    PurchasesResult(BillingResult.newBuilder().setResponseCode(3).build(), emptyList())
