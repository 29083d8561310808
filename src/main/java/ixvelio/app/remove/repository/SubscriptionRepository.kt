/*
 * Keeps one billing client for the app: it connects to the Play billing service, loads
 * subscription plan details for the product ids in RemoteConfig.premiumPlans, tracks the user's
 * subscription purchases and starts a purchase flow. The lifecycle callbacks a and h open and end
 * the connection. Most queries call connect first when isReady reports false. Results go out
 * through MutableStateFlow fields: subscriptionState holds the loaded BillingPlan list, purchases
 * holds the current Purchase list, and connecting marks a setup in progress so a second caller
 * waits. Several methods work on the client's own fields to bind, unbind and build the purchase
 * request, passing events built by com.bumptech.glide.c_2 to client.f.
 */
package ixvelio.app.remove.repository

import auth.AnalyticsTracker
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner as a0_2
import androidx.lifecycle.g_2
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.c0_2
import com.android.billingclient.api.c_2
import com.android.billingclient.api.d0_2
import com.android.billingclient.api.f0_2
import com.android.billingclient.api.h_2
import com.android.billingclient.api.j_2
import com.android.billingclient.api.p_2
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.android.billingclient.api.t_2
import com.android.billingclient.api.u_2
import com.android.billingclient.api.w_2
import com.android.billingclient.api.x_2
import com.android.billingclient.api.z_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzhy
import com.google.android.gms.internal.play_billing.zzic
import com.google.android.gms.internal.play_billing.zzii
import com.google.android.gms.internal.play_billing.zzis
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import core.BillingConnectionListener
import app.bitmap.RemoteConfig
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.subscription.BillingPlan
import query.ProductDetailsParamsBuilder
import skudetails.SkuDetailsParamsBuilder
import timber.log.Timber
import app.util.AppUtils

/**
 * Implements g_2 and t_2 through the overrides a and h, which take a LifecycleOwner, and p, which
 * receives a result and a purchase list. All other state lives in the flows and the billingClient
 * field below.
 */
class SubscriptionRepository(
    context: Context, remoteConfig: RemoteConfig, analyticsTracker: AnalyticsTracker
) : g_2, t_2 {

    val context = context
    /**
     * Stays null until connect creates a client. It is reset to null by h after the connection
     * ends, so the next connect builds a fresh instance.
     */
    var billingClient: c_2? = null
    /**
     * A value of -1 means the maximum has not been computed yet. fetchMaxPlanQuantity caches its
     * first result here and returns it on every later call.
     */
    var planCount = -1
    /**
     * The SupervisorJob keeps one failing launch, such as the two started by observeFlows, from
     * cancelling its siblings or the scope.
     */
    val scope = CoroutineScope(SupervisorJob().plus(Dispatchers.Default))
    /**
     * Null until the first purchase query or update arrives. h sets it back to null when the
     * connection ends.
     */
    val purchases = MutableStateFlow<List<Purchase>?>(null)
    /**
     * Null until refreshPurchases publishes a result. fetchMaxPlanQuantity suspends until this
     * holds a non-null list.
     */
    val subscriptionState = MutableStateFlow<List<BillingPlan>?>(null)
    val connectionReady = MutableStateFlow(false)
    /**
     * Set to true by connect before a bind attempt. Any other caller of connect waits until it
     * reads false again.
     */
    val connecting = MutableStateFlow(false)
    val remoteConfig = remoteConfig
    val api = analyticsTracker

    /**
     * Loads subscription plan details, not purchases, and publishes them to subscriptionState. It
     * first checks whether the client can use the product-details query. If it can, the ids go
     * through queryProductDetails; otherwise they go through queryPlanDetails.
     */
    suspend fun refreshPurchases() {
        // A failed connect does not stop this method. A null client leaves productDetailsSupported
        // false, and the SKU path then yields a null result to BillingPlan.fromSkuDetails.
        if (!isReady()) {
            connect()
        }
        val client = this.billingClient
        var productDetailsSupported = false
        if (client != null) {
            // Checks whether the client supports ProductDetails and logs the result
            val result: j_2
            // A client whose p0 is false gets d0_2.l. A ready client gets d0_2.k or d0_2.q,
            // depending on client.q. The code of that result then picks which event is passed to
            // client.f.
            if (!client.p0()) {
                result = d0_2.l
                if (result.a != 0) {
                    client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(2, 5, result))
                } else {
                    client.f.u(com.bumptech.glide.c_2.buildBillingEventProto(5))
                }
            } else {
                result = if (client.q) d0_2.k else d0_2.q
                if (result.a != 0) {
                    // The payload carries the result's code and message. If building it throws,
                    // the exception is logged and null is passed on instead.
                    val payload: zzhy? = try {
                        val builder = zzhy.zzv()
                        val resultBuilder = zzii.zzv()
                        resultBuilder.zzk(result.a)
                        resultBuilder.zzj(result.b)
                        resultBuilder.zzl(20)
                        builder.zzi(resultBuilder)
                        builder.zzk(5)
                        val details = zzis.zzv()
                        details.zzi(10)
                        builder.zzj(details.zzc() as zzis)
                        builder.zzc() as zzhy
                    } catch (e: Exception) {
                        zzb.zzl("BillingLogger", "Unable to create logging payload", e)
                        null
                    }
                    client.f.t(payload)
                } else {
                    val payload: zzic? = try {
                        val builder = zzic.zzv()
                        builder.zzj(5)
                        val details = zzis.zzv()
                        details.zzi(10)
                        builder.zzi(details.zzc() as zzis)
                        builder.zzc() as zzic
                    } catch (e: Exception) {
                        zzb.zzl("BillingLogger", "Unable to create logging payload", e)
                        null
                    }
                    client.f.u(payload)
                }
            }
            // Only a result whose a field is 0 turns on the product-details path. Any other code
            // falls back to the SKU query.
            productDetailsSupported = result.a == 0
        }
        val plans: List<BillingPlan>? = if (productDetailsSupported) {
            coroutineScope {
                // A null premiumPlans counts as empty, and plans with a null productId are
                // dropped. An empty id list makes the query return an empty result without
                // contacting the client.
                val productIds = ArrayList(RemoteConfig.premiumPlans.orEmpty().mapNotNull { it.productId })
                BillingPlan.fromProductDetails(queryProductDetails("subs", productIds))
            }
        } else {
            coroutineScope {
                val productIds = ArrayList(RemoteConfig.premiumPlans.orEmpty().mapNotNull { it.productId })
                BillingPlan.fromSkuDetails(queryPlanDetails("subs", productIds))
            }
        }
        // The published value may be null, for example when the client is missing.
        // fetchMaxPlanQuantity keeps waiting past null values.
        subscriptionState.update { plans }
    }

    /**
     * Builds one u_2 builder per id, each with the same type, wraps each in v_2 and sends them in
     * a single w_2 request. The request runs on the IO dispatcher. The result is whatever the
     * client returns, or null when billingClient is null.
     */
    suspend fun queryProductDetails(
        type: String, list: ArrayList<String>
    ): Any? {
        // An empty id list returns an empty p_2 at once, so callers get a non-null result even
        // without a connection.
        if (list.isEmpty()) {
            return p_2(j_2(), emptyList<Any>())
        }

        val queryList = list.map { productId ->
            val builder = u_2()
            builder.a = productId
            builder.b = type
            // The check runs inside map, so the type "first_party" makes the whole call throw on
            // the first id before any request is built.
            if ("first_party" == type) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            if (builder.a == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            if (builder.b == null) {
                throw IllegalArgumentException("Product type must be provided.")
            }
            com.android.billingclient.api.v_2(builder)
        }

        val paramsBuilder = ProductDetailsParamsBuilder()
        if (queryList.isEmpty()) throw IllegalArgumentException("Product list cannot be empty.")
        // Every type except "play_pass_subs" is collected, and more than one distinct type throws.
        // For example, "subs" mixed with "play_pass_subs" passes, because the second type never
        // enters the set. All ids here share one type, so this call passes.
        val set = HashSet<String?>()
        for (product in queryList) {
            if ("play_pass_subs" != product.b) {
                set.add(product.b)
            }
        }
        if (set.size > 1) throw IllegalArgumentException("All products should be of the same product type.")

        paramsBuilder.productList = zzaf.zzj(queryList)
        val params = w_2(paramsBuilder)

        // The call is made from an IO thread. A null client short-circuits to null.
        return withContext(Dispatchers.IO) {
            billingClient?.queryProductDetails(params)
        }
    }

    /**
     * Despite its name, this returns the client's current purchases of the given type through
     * queryPurchasesAsync. It connects first if needed and returns null when no client exists.
     */
    suspend fun queryPurchaseHistory(type: String): PurchasesResult? {
        if (!isReady()) connect()

        return withContext(Dispatchers.IO) {
            billingClient?.queryPurchasesAsync(type)
        }
    }

    /**
     * Asks for SKU details on the Main dispatcher. The request sent is x_2, with a set to the type
     * and b set to a copy of the ids. An empty list returns an empty z_2 without a request.
     */
    suspend fun queryPlanDetails(
        type: String, list: ArrayList<String>
    ): Any? {
        if (list.isEmpty()) {
            return z_2(j_2(), emptyList<Any>())
        }

        // The copy keeps later changes to the caller's list out of the request.
        val theList = ArrayList(list)
        val skuParamsBuilder = SkuDetailsParamsBuilder().apply {
            this.skuList = theList
            this.skuType = type
        }
        val x_2 = x_2().apply {
            this.a = type
            this.b = theList
        }

        return withContext(Dispatchers.Main) {
            billingClient?.querySkuDetails(x_2)
        }
    }

    override fun a(owner: a0_2) {
        // Connects in the coroutine scope that e_2.z0 returns for the owner, so the attempt
        // follows that scope rather than the repository's scope.
        e_2.z0(owner).launch { connect() }
    }

    /**
     * Ends the connection only when isReady is true, and does nothing otherwise. Teardown runs in
     * this order: it logs the event, calls d.E, marks the connection object under its lock,
     * unbinds the service, clears g and shuts down the executor u. It then drops the client and
     * clears purchases.
     */
    override fun h(owner: a0_2) {
        if (isReady()) {
            val client = this.billingClient
            if (client != null) {
                client.f.u(com.bumptech.glide.c_2.buildBillingEventProto(12))
                try {
                    if (client.d != null) client.d.E()
                    if (client.h != null) {
                        val h = client.h
                        // Holding h.a makes c and b change together for any other code that locks
                        // the same object.
                        synchronized(h.a) {
                            h.c = null
                            h.b = true
                        }
                    }
                    // Unbinding needs both the connection object and g. If either is missing,
                    // unbindService is skipped, but h is still left in place.
                    if (client.h != null && client.g != null) {
                        zzb.zzj("BillingClient", "Unbinding from service.")
                        client.e.unbindService(client.h)
                        client.h = null
                    }
                    client.g = null
                    if (client.u != null) {
                        client.u.shutdownNow()
                        client.u = null
                    }
                } catch (e: Exception) {
                    zzb.zzl("BillingClient", "There was an exception while ending connection!", e)
                } finally {
                    // The finally block sets the state to 3 even when teardown throws. connect
                    // treats state 3 as a reason to build a new client.
                    client.a = 3 // CLOSED
                }
            }
            // Clearing the field makes isReady false and the next connect create a new client.
            // Observers of purchases see null.
            this.billingClient = null
            purchases.update { null }
        }
    }

    /**
     * Returns the largest quantity among active plans and caches it in planCount. For example,
     * active plans with quantities 1 and 3 and an inactive one with 5 give 3, and no active plans
     * give 0. The caller needs refreshPurchases to publish a non-null list, or this call stays
     * suspended.
     */
    suspend fun fetchMaxPlanQuantity(): Int {
        if (planCount != -1) return planCount

        val plans = RemoteConfig.premiumPlans ?: emptyList()
        // Plans without a productId map to an empty string here and are removed by the next
        // filter.
        val productIds = plans.map { it.productId ?: "" }
        val idList = productIds.filter { it.isNotEmpty() }

        if (idList.isEmpty()) {
            // With no configured ids, 0 is cached, so later calls return at once without waiting
            // on subscriptionState.
            planCount = 0
            return planCount
        }

        // Waits for the first loaded plan list
        val staticPlans: List<BillingPlan>? = subscriptionState.filterNotNull().first()
        if (staticPlans != null) {
            val bestPlans = staticPlans.filter { it.isActive }
            var maxQuantity = 0
            for (plan in bestPlans) {
                val quantity = plan.quantity
                if (quantity > maxQuantity) {
                    maxQuantity = quantity
                }
            }
            planCount = maxQuantity
        } else {
            planCount = 0
        }

        return planCount
    }

    /**
     * True only when a client exists and its p0 check reports true, read through
     * AppUtils.booleanOrFalse.
     */
    fun isReady(): Boolean {
        val client = this.billingClient
        return client != null && AppUtils.booleanOrFalse(client.p0())
    }

    /**
     * Starts a purchase and returns its result at once. An unready client gets a result with code
     * -1 while a background connect starts, so the caller has to retry. Otherwise the checks run
     * in order, and each returns its d0_2 error after logging. A request Bundle is then built and
     * sent to the service, waiting up to 5000 ms. On a zero response, ProxyBillingActivity is
     * launched with the returned BUY_INTENT.
     */
    fun launchBillingFlow2(activity: Activity, params: h_2): j_2 {
        if (!isReady()) {
            val exception = Exception("launchBillingFlow: BillingClient is not ready")
            Timber.tag("LogService")
            Timber.e(exception, "launchBillingFlow")
            scope.launch { connect() }
            val notReady = j_2()
            notReady.a = -1
            notReady.b = "BillingClient is not ready"
            return notReady
        }

        val client = this.billingClient!!
        val result: j_2 = run launch@{
            // This first check returns without calling r0, unlike the checks after it.
            if (client.d == null || (client.d.c as f0_2).a == null) {
                val error = d0_2.s
                client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(12, 2, error))
                return@launch error
            }

            if (!client.p0()) {
                val error = d0_2.l
                client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(2, 2, error))
                client.r0(error)
                return@launch error
            }

            val skuDetailsList = ArrayList<SkuDetails>()
            @Suppress("UNCHECKED_CAST")
            skuDetailsList.addAll(params.g as ArrayList<SkuDetails>)
            @Suppress("UNCHECKED_CAST")
            val productParamsList = params.f as zzaf<com.android.billingclient.api.g_2>

            // zzak.zza reduces each list to a single element or null. That element supplies the
            // sku and type used for the request.
            val skuDetails = zzak.zza(skuDetailsList, null) as SkuDetails?
            val productParams = zzak.zza(productParamsList, null) as com.android.billingclient.api.g_2?

            val sku: String
            val type: String
            if (skuDetails != null) {
                sku = skuDetails.a()
                type = skuDetails.b()
            } else {
                val detail = productParams!!.a
                sku = detail.c
                type = detail.d
            }

            // The capability checks run in a fixed order: subscriptions need i, extra buy params
            // need k, more than one SkuDetails needs p, and product-details params need q. The
            // first failing check decides the error returned.
            if (type == "subs" && !client.i) {
                zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
                val error = d0_2.n
                client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(9, 2, error))
                client.r0(error)
                return@launch error
            }

            // Setting any account id, profile id, external transaction id, nonzero mode, c or d
            // requires client.k.
            if ((params.a as String? != null || params.b as String? != null
                        || (params.e as androidx.activity.result.h_2).d as String? != null
                        || (params.e as androidx.activity.result.h_2).a != 0
                        || (params.e as androidx.activity.result.h_2).b != 0
                        || params.c || params.d) && !client.k
            ) {
                zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.")
                val error = d0_2.h
                client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(18, 2, error))
                client.r0(error)
                return@launch error
            }

            if (skuDetailsList.size > 1 && !client.p) {
                zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
                val error = d0_2.o
                client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(19, 2, error))
                client.r0(error)
                return@launch error
            }

            if (productParamsList.isNotEmpty() && !client.q) {
                zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                val error = d0_2.q
                client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(20, 2, error))
                client.r0(error)
                return@launch error
            }

            val future: Future<*>?
            val errorCode: Int
            // With client.k, a full extras bundle goes through a0_2, and 78 is the log code used
            // when no response arrives. Without it, b0_2 sends only the sku and type, with log
            // code 80.
            if (client.k) {
                val pendingPurchases = client.l
                val alternativeBilling = client.t
                val version = client.b
                val bundle = Bundle()
                bundle.putString("playBillingLibraryVersion", version)
                val updateParams = params.e as androidx.activity.result.h_2
                // b wins over a. For example, b=2 and a=1 put prorationMode 2, while b=0 and a=1
                // put 1.
                if (updateParams.b != 0) {
                    bundle.putInt("prorationMode", updateParams.b)
                } else if (updateParams.a != 0) {
                    bundle.putInt("prorationMode", updateParams.a)
                }
                if (!TextUtils.isEmpty(params.a as String?)) {
                    bundle.putString("accountId", params.a as String?)
                }
                if (!TextUtils.isEmpty(params.b as String?)) {
                    bundle.putString("obfuscatedProfileId", params.b as String?)
                }
                if (params.d) {
                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
                }
                if (!TextUtils.isEmpty((params.e as androidx.activity.result.h_2).c as String?)) {
                    bundle.putString("oldSkuPurchaseToken", (params.e as androidx.activity.result.h_2).c as String?)
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty((params.e as androidx.activity.result.h_2).d as String?)) {
                    bundle.putString(
                        "originalExternalTransactionId",
                        (params.e as androidx.activity.result.h_2).d as String?
                    )
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null)
                }
                if (pendingPurchases) {
                    bundle.putBoolean("enablePendingPurchases", true)
                }
                if (alternativeBilling) {
                    bundle.putBoolean("enableAlternativeBilling", true)
                }

                // The SKU path keeps one entry per SKU in each list so indexes line up. Each list
                // is added only when at least one SKU has a value for it, so the key's presence
                // means some entry is filled.
                if (skuDetailsList.isNotEmpty()) {
                    val skuDetailsTokens = ArrayList<String>()
                    val offerIdTokens = ArrayList<String>()
                    val offerIds = ArrayList<String>()
                    val offerTypes = ArrayList<Int>()
                    val serializedDocIds = ArrayList<String>()
                    var hasOfferIdToken = false
                    var hasOfferId = false
                    var hasOfferType = false
                    var hasSerializedDocId = false
                    for (details in skuDetailsList) {
                        if (details.b.optString("skuDetailsToken").isNotEmpty()) {
                            skuDetailsTokens.add(details.b.optString("skuDetailsToken"))
                        }
                        // When "offerIdToken" is empty, the token is read from "offer_id_token"
                        // instead.
                        var offerIdToken = details.b.optString("offerIdToken")
                        if (offerIdToken.isEmpty()) {
                            offerIdToken = details.b.optString("offer_id_token")
                        }
                        val offerId = details.b.optString("offer_id")
                        val offerType = details.b.optInt("offer_type")
                        val serializedDocId = details.b.optString("serializedDocid")
                        offerIdTokens.add(offerIdToken)
                        hasOfferIdToken = hasOfferIdToken or !TextUtils.isEmpty(offerIdToken)
                        offerIds.add(offerId)
                        hasOfferId = hasOfferId or !TextUtils.isEmpty(offerId)
                        offerTypes.add(offerType)
                        hasOfferType = hasOfferType or (offerType != 0)
                        hasSerializedDocId = hasSerializedDocId or !TextUtils.isEmpty(serializedDocId)
                        serializedDocIds.add(serializedDocId)
                    }
                    if (skuDetailsTokens.isNotEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (hasOfferIdToken) {
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                    }
                    if (hasOfferId) {
                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                    }
                    if (hasOfferType) {
                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                    }
                    if (hasSerializedDocId) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    // The first SKU is the main item. Every later SKU goes into additionalSkus,
                    // with its type at the same index in additionalSkuTypes.
                    if (skuDetailsList.size > 1) {
                        val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                        val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                        for (index in 1 until skuDetailsList.size) {
                            additionalSkus.add(skuDetailsList[index].a())
                            additionalSkuTypes.add(skuDetailsList[index].b())
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    // The product path always puts SKU_OFFER_ID_TOKEN_LIST, one token per product.
                    // It adds only non-empty doc ids, so that list can be shorter than the product
                    // list. Index 0 is the main product, and later ones become additionalSkus.
                    val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                    val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                    val skuDetailsTokens = ArrayList<String>()
                    val offerIdTokens = ArrayList<String>()
                    val serializedDocIds = ArrayList<String>()
                    for (index in 0 until productParamsList.size) {
                        val productParam = productParamsList[index]
                        val productDetails = productParam.a
                        if (productDetails.g.isNotEmpty()) {
                            skuDetailsTokens.add(productDetails.g)
                        }
                        offerIdTokens.add(productParam.b)
                        if (!TextUtils.isEmpty(productDetails.h)) {
                            serializedDocIds.add(productDetails.h)
                        }
                        if (index > 0) {
                            additionalSkus.add(productParamsList[index].a.c)
                            additionalSkuTypes.add(productParamsList[index].a.d)
                        }
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                    if (skuDetailsTokens.isNotEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (serializedDocIds.isNotEmpty()) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    if (additionalSkus.isNotEmpty()) {
                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                }

                // Any bundle carrying offer tokens requires client.n. The product path always adds
                // that key, so it always needs client.n.
                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.n) {
                    val error = d0_2.p
                    client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(21, 2, error))
                    client.r0(error)
                    return@launch error
                }

                // The package name comes from the SkuDetails JSON first, then from the product
                // details. Whether one was found feeds the apiVersion choice below.
                val hasSkuPackageName = if (skuDetails != null
                    && !TextUtils.isEmpty(skuDetails.b.optString("packageName"))
                ) {
                    bundle.putString("skuPackageName", skuDetails.b.optString("packageName"))
                    true
                } else if (productParams != null
                    && !TextUtils.isEmpty(productParams.a.b.optString("packageName"))
                ) {
                    bundle.putString("skuPackageName", productParams.a.b.optString("packageName"))
                    true
                } else {
                    false
                }

                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null)
                }

                // When the launching activity's intent carries a PROXY_PACKAGE extra, that
                // package's name and installed version are forwarded. A package that cannot be
                // found is sent as "package not found".
                val intent = activity.intent
                if (intent == null) {
                    zzb.zzk("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                    bundle.putString("proxyPackage", proxyPackage)
                    try {
                        bundle.putString(
                            "proxyPackageVersion",
                            client.e.packageManager.getPackageInfo(proxyPackage, 0).versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        bundle.putString("proxyPackageVersion", "package not found")
                    }
                }

                // The first matching rule wins. For example, q false, o true and a package name
                // present give 15; with no package name and l true, the result is 9; with none of
                // these, 6.
                val apiVersion = if (client.q && productParamsList.isNotEmpty()) {
                    17
                } else if (client.o && hasSkuPackageName) {
                    15
                } else if (client.l) {
                    9
                } else {
                    6
                }
                // The task runs through u0 with a 5000 ms value and client.c. A null future is
                // handled inside the try below.
                future = client.u0(
                    com.android.billingclient.api.a0_2(client, apiVersion, sku, type, params, bundle),
                    5000L, null, client.c
                )
                errorCode = 78
            } else {
                future = client.u0(
                    com.android.billingclient.api.b0_2(client, sku, type, 0),
                    5000L, null, client.c
                )
                errorCode = 80
            }

            try {
                if (future == null) {
                    val error = d0_2.l
                    client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(25, 2, error))
                    client.r0(error)
                    return@launch error
                }
                // The wait is capped at 5000 ms. A slow service ends in the TimeoutException
                // branch instead of blocking the caller longer.
                val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                val responseCode = zzb.zzb(response, "BillingClient")
                val debugMessage = zzb.zzg(response, "BillingClient")
                if (responseCode != 0) {
                    zzb.zzk("BillingClient", "Unable to buy item, Error response code: $responseCode")
                    val error = d0_2.a(responseCode, debugMessage)
                    // The log code is 23 when a response bundle arrived, and otherwise 78 or 80,
                    // depending on which path submitted the task.
                    client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(if (response != null) 23 else errorCode, 2, error))
                    client.r0(error)
                    return@launch error
                }
                // A zero response code means the bundle holds the BUY_INTENT that the proxy
                // activity starts. The returned d0_2.k means only that the flow was launched.
                val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
                proxyIntent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
                activity.startActivity(proxyIntent)
            } catch (e: TimeoutException) {
                zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val error = d0_2.m
                client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(4, 2, error))
                client.r0(error)
                return@launch error
            } catch (e: CancellationException) {
                zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val error = d0_2.m
                client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(4, 2, error))
                client.r0(error)
                return@launch error
            } catch (e: Exception) {
                zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                val error = d0_2.l
                client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(5, 2, error))
                client.r0(error)
                return@launch error
            }
            d0_2.k
        }
        return result
    }

    /**
     * Launches the plan refresh and the purchase query as separate children of scope. Each
     * connects on its own, and their finishing order is not fixed.
     */
    fun observeFlows() {
        scope.launch { refreshPurchases() }
        scope.launch { queryPurchases() }
    }

    /**
     * A result code of 0 passes the list to handlePurchases. Any other code is logged, and the
     * analytics event PREMIUM_PLAN_PURCHASED_FAILED is sent with the first id from the first
     * purchase's b list, or an empty id, plus the code as text.
     */
    override fun p(billingResult: j_2, list: List<Purchase>?) {
        if (billingResult.a == 0) {
            handlePurchases(list)
        } else {
            Timber.e(Throwable("onPurchasesUpdated: ${billingResult.a} -- ${billingResult.b}"))
            val firstProduct = list?.firstOrNull()?.b()
            val firstStr = firstProduct.orEmpty().firstOrNull() ?: ""

            val responseCode = billingResult.a
            val bundle = Bundle()
            bundle.putAll(bundleOf("product_id" to firstStr, "response_code" to responseCode.toString()))
            Firebase.analytics.logEvent("PREMIUM_PLAN_PURCHASED_FAILED", bundle)
        }
    }

    /**
     * A non-null list that differs from the current value by equals is published as is. A null
     * list, or one equal to the current value, triggers a fresh purchase query instead.
     */
    fun handlePurchases(purchases: List<Purchase>?) {
        if (purchases != null && purchases != this.purchases.value) {
            scope.launch { this@SubscriptionRepository.purchases.update { purchases } }
            return
        }
        scope.launch { queryPurchases() }
    }

    /**
     * Publishes the purchasesList of the "subs" query. When no client exists the result is null,
     * so purchases is set to null.
     */
    suspend fun queryPurchases() {
        coroutineScope {
            val result = queryPurchaseHistory("subs")
            purchases.update { result?.purchasesList }
        }
    }

    /**
     * Returns true at once when the client is already ready. Otherwise it starts a bind attempt
     * and hands the continuation and this repository to BillingConnectionListener. The coroutine
     * stays suspended until that continuation is resumed. A caller arriving while connecting is
     * true first waits for it to turn false.
     */
    suspend fun connect(): Boolean {
        // Waits for a connection attempt that is already running
        if (connecting.value) {
            connecting.filter { !it }.first()
        }

        return suspendCancellableCoroutine { continuation ->
            val current = billingClient
            // A missing client, or one that h left in state 3, is replaced, because a closed
            // client is not reused.
            if (current == null || current.a == 3) {
                if (context == null) {
                    throw IllegalArgumentException("Please provide a valid Context.")
                }
                billingClient = c_2(context, this)
            }

            val ready = billingClient?.p0()
            if (AppUtils.booleanOrFalse(ready)) {
                continuation.resume(true)
            } else {
                connecting.update { true }

                val client = billingClient
                if (client != null) {
                    val listener = BillingConnectionListener(continuation, this)
                    if (client.p0()) {
                        zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
                        client.f.u(com.bumptech.glide.c_2.buildBillingEventProto(6))
                        listener.a(d0_2.k)
                    } else if (client.a == 1) {
                        zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
                        val d = d0_2.d
                        client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(37, 6, d))
                        listener.a(d)
                    } else if (client.a == 3) {
                        zzb.zzk(
                            "BillingClient",
                            "Client was already closed and can't be reused. Please create another instance."
                        )
                        val l = d0_2.l
                        client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(38, 6, l))
                        listener.a(l)
                    } else {
                        // Setting state 1 before binding makes an overlapping attempt take the
                        // already-connecting branch.
                        client.a = 1
                        zzb.zzj("BillingClient", "Starting in-app billing setup.")
                        // The connection object is kept in client.h so that h can later unbind it.
                        client.h = c0_2(client, listener)
                        val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                        intent.setPackage("com.android.vending")
                        val queryServices = client.e.packageManager.queryIntentServices(intent, 0)
                        var success = false
                        var errorCode = 1

                        // Only the first resolved service is used. It is accepted only if its
                        // package is com.android.vending and its class name is non-null.
                        if (queryServices != null && queryServices.isNotEmpty()) {
                            val serviceInfo = queryServices[0].serviceInfo
                            if (serviceInfo != null) {
                                val pkg = serviceInfo.packageName
                                val cls = serviceInfo.name
                                if ("com.android.vending" == pkg && cls != null) {
                                    val component = ComponentName(pkg, cls)
                                    val newIntent = Intent(intent)
                                    newIntent.component = component
                                    newIntent.putExtra("playBillingLibraryVersion", client.b)
                                    if (client.e.bindService(newIntent, client.h, 1)) {
                                        zzb.zzj("BillingClient", "Service was bonded successfully.")
                                        success = true
                                    } else {
                                        zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                                        errorCode = 39
                                    }
                                } else {
                                    zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                                    errorCode = 40
                                }
                            }
                        } else {
                            // The log code records where binding stopped: 41 when no service
                            // resolved, 40 for a service in another package, and 39 when
                            // bindService returned false. A resolved entry with null serviceInfo
                            // keeps 1.
                            errorCode = 41
                        }

                        if (!success) {
                            // On failure the state goes back to 0 so a later connect can try
                            // binding again. The listener receives d0_2.c.
                            client.a = 0
                            zzb.zzj("BillingClient", "Billing service unavailable on device.")
                            val c = d0_2.c
                            client.f.t(com.bumptech.glide.c_2.buildBillingLogEvent(errorCode, 6, c))
                            listener.a(c)
                        }
                    }
                }
            }
        }
    }
}
