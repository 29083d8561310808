/*
 * A suspend lambda written by hand that gathers the remote premium plans' product ids and asks the
 * subscription repository for their details under one SKU type. create copies the repository and
 * type into a fresh instance, invoke runs it, and invokeSuspend does the work.
 */
package app.bitmap;

import java.util.ArrayList;
import java.util.List;

import ixvelio.app.remove.data.PremiumPlan;
import ixvelio.app.remove.repository.SubscriptionRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** SubscriptionPlansLoader's first query: the SKU details of the remote premium plans' ids as "subs" (SecondarySkuQuery asks the same as "inapp"). */
public class PrimarySkuQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SubscriptionRepository repository;
    protected final String skuType;

    public PrimarySkuQuery(SubscriptionRepository repository, Continuation continuation) {
        this(repository, continuation, "subs");
    }

    protected PrimarySkuQuery(SubscriptionRepository repository, Continuation continuation, String skuType) {
        super(2, continuation);
        this.repository = repository;
        this.skuType = skuType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // skuType is carried over, so a copy made from a SecondarySkuQuery still asks with
        // "inapp".
        return new PrimarySkuQuery(this.repository, continuation, this.skuType);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrimarySkuQuery) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // A label other than 0 means a resumption after queryPlanDetails suspended, so the resumed
        // value is the result.
        if (this.label != 0) return obj;
        this.label = 1;
        ArrayList<String> ids = new ArrayList<>();
        List<PremiumPlan> plans = RemoteConfig.getPremiumPlans();
        // Plans without an id are skipped, and a null plan list still sends an empty id list.
        if (plans != null) for (PremiumPlan plan : plans) if (plan.getProductId() != null) ids.add(plan.getProductId());
        // Passing this as the continuation means a suspending call answers the suspend marker, and
        // the details come back later through invokeSuspend with label 1.
        return this.repository.queryPlanDetails(this.skuType, ids, this);
    }
}
