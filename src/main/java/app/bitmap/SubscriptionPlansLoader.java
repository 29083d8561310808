/*
 * Loads subscription offers as a list of BillingPlan by running two SKU queries through the
 * repository and matching each SKU to a premium plan from the remote config. invokeSuspend is a
 * two-state machine keyed by label: state 0 starts both queries in the scope that create stored
 * and awaits them, returning COROUTINE_SUSPENDED if it has to wait, and state 1 resumes with the
 * awaited results in obj. Each query result's SKU list is sorted with PlanOrderComparator against
 * the remote plan list, the sorted lists are combined, and every SKU is wrapped with its matching
 * plan or with null.
 */
package app.bitmap;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.places_placereport.qqf.ZTwFVB;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.subscription.BillingPlan;
import ixvelio.app.remove.data.PremiumPlan;
import ixvelio.app.remove.repository.SubscriptionRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class SubscriptionPlansLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope the queries run in; read only in state 0.
     */
    public Object scope;
    /**
     * 0 before the first run, 1 while waiting for the query results; any other value is rejected.
     */
    public int label;
    public final SubscriptionRepository repository;

    public SubscriptionPlansLoader(SubscriptionRepository subscriptionRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = subscriptionRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubscriptionPlansLoader subscriptionPlansLoader = new SubscriptionPlansLoader(this.repository, continuation);
        // A new instance per start keeps label at 0 and carries the scope into invokeSuspend.
        subscriptionPlansLoader.scope = obj;
        return subscriptionPlansLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionPlansLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState;
        int i = this.label;
        coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        SubscriptionRepository subscriptionRepository = this.repository;
        if (i != 0) {
            if (i != 1) {
                // Reached when the body is resumed in a state it never sets.
                throw new IllegalStateException(ZTwFVB.AFiqzZc);
            } else {
                sh.m_2.v0(obj);
            }
        } else {
            sh.m_2.v0(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // Both SKU queries run concurrently; the results are awaited together.
            Deferred firstQuery = uj.k0.j(coroutineScope, null, new PrimarySkuQuery(subscriptionRepository, null), 3);
            Deferred secondQuery = uj.k0.j(coroutineScope, null, new SecondarySkuQuery(subscriptionRepository, null), 3);
            Object queries = ie.b_2.G(new Deferred[]{firstQuery, secondQuery});
            // label is set before awaiting so that a later resume takes the state 1 branch with
            // the results in obj.
            this.label = 1;
            obj = uj.q1_2.g((Collection) queries, this);
            // On suspension the marker goes back to the caller; otherwise obj already holds the
            // results and execution falls through.
            if (obj == coroutineState) {
                return coroutineState;
            }
        }
        ArrayList results = el.t_2.D0((Iterable) obj);
        ArrayList arrayList2 = new ArrayList(el.q_2.j0(results, 10));
        Iterator it = results.iterator();
        while (it.hasNext()) {
            com.android.billingclient.api.z_2 skuResult = (com.android.billingclient.api.z_2) it.next();
            subscriptionRepository.getRemoteConfig().getClass();
            List premiumPlans = RemoteConfig.getPremiumPlans();
            List emptyList = el.v_2.a;
            // The plan list is fetched again for every query result; a null list counts as empty
            // so sorting still works.
            if (premiumPlans == null)
                premiumPlans = emptyList;
            List list = skuResult.b;
            // A query result with a null SKU list contributes no entries.
            if (list == null)
                list = emptyList;
            List sorted = el.t_2.f1((Iterable) list, new PlanOrderComparator(premiumPlans, 1));
            arrayList2.add(sorted);
        }
        // The per-result sorted lists are combined into one list whose elements are read as
        // SkuDetails below.
        ArrayList skuDetailsList = el.q_2.k0(arrayList2);

        // Pairs each SKU with the premium plan that has the same product id, if any.
        ArrayList arrayList4 = new ArrayList(el.q_2.j0(skuDetailsList, 10));
        Iterator it2 = skuDetailsList.iterator();
        while (it2.hasNext()) {
            SkuDetails skuDetails = (SkuDetails) it2.next();
            PremiumPlan premiumPlan = null;
            subscriptionRepository.getRemoteConfig().getClass();
            List premiumPlans2 = RemoteConfig.getPremiumPlans();
            // With a null plan list or no match the SKU gets a null plan; with duplicate product
            // ids the first plan in list order wins because of the break.
            if (premiumPlans2 != null) {
                Iterator it3 = ((Iterable) premiumPlans2).iterator();
                while (it3.hasNext()) {
                    PremiumPlan premiumPlan2 = (PremiumPlan) it3.next();
                    if (uj.q1_2.f(premiumPlan2.getProductId(), skuDetails.a())) {
                        premiumPlan = premiumPlan2;
                        break;
                    }
                }
            }
            arrayList4.add(new BillingPlan(premiumPlan, null, skuDetails, 2));
        }
        // One BillingPlan per SKU, e.g. two queries returning 2 and 3 SKUs give 5 plans.
        return arrayList4;
    }
}
