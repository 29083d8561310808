// Stand-in for billing-ktx's suspend queries (BillingClientKotlinKt) on the renamed client c_2.
// Billing is an outside service and is not rebuilt: each query asks the store the client is bound to (BillingStore),
// which sells its catalogue's products and holds no purchases; an unbound client answers SERVICE_DISCONNECTED.
package com.android.billingclient.api

import com.google.android.gms.internal.play_billing.zzaf

private val c_2.store: BillingStore? get() = if (p0()) g as? BillingStore else null

suspend fun c_2.queryProductDetails(params: w_2): p_2 {
    val store = store ?: return p_2(d0_2.l, emptyList<Any>())
    val products = (params.a as zzaf<*>).map { it as v_2 }
    return p_2(d0_2.k, products.groupBy { it.b }.flatMap { (type, list) -> store.productDetails(list.map { it.a }, type) })
}

suspend fun c_2.querySkuDetails(params: x_2): z_2 {
    val store = store ?: return z_2(d0_2.l, emptyList<Any>())
    return z_2(d0_2.k, store.skuDetails(params.b.orEmpty(), params.a))
}

suspend fun c_2.queryPurchasesAsync(type: String): PurchasesResult =
    PurchasesResult(BillingResult.newBuilder().setResponseCode(if (store == null) -1 else 0).build(), emptyList())
