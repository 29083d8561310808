package app.bitmap;

import ixvelio.app.remove.repository.SubscriptionRepository;
import kotlin.coroutines.Continuation;

/** SubscriptionPlansLoader's second query: PrimarySkuQuery's lookup of the remote premium plans' ids, as "inapp". */
public final class SecondarySkuQuery extends PrimarySkuQuery {
    public SecondarySkuQuery(SubscriptionRepository repository, Continuation continuation) {
        super(repository, continuation, "inapp");
    }
}
