/*
 * A one-step coroutine that hands a picked uri to the view model's importImage and completes with
 * Unit.
 */
package app.action;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Imports a picked picture through the view model (the gallery result of ActivityResultHandler). */
public final class ImportUriJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumViewModel viewModel;
    public final Uri uri;

    public ImportUriJob(PremiumViewModel viewModel, Uri uri, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Ignores the scope value and builds a fresh job over the same view model and uri, so
        // every launch runs on its own.
        return new ImportUriJob(viewModel, uri, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ImportUriJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before the import; with no suspension point, the body runs
        // once per start.
        ResultKt.throwOnFailure(result);
        viewModel.importImage(uri);
        return Unit.INSTANCE;
    }
}
