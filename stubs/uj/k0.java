// Stands in for uj.k0, an R8 merge of kotlinx.coroutines and kotlin.collections top-level helpers
// that no served artifact holds under that name: W is CoroutineScope.launch and j CoroutineScope.async with its default
// arguments (mask bit 0: no context, bit 1: default start), f0 and g0 are setOf.
package uj;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class k0 {
    private k0() {
    }

    public static Job W(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    public static <T> Set<T> f0(T element) {
        return SetsKt.setOf(element);
    }

    public static <T> Set<T> g0(T[] elements) {
        return SetsKt.setOf(elements);
    }

    public static <T> kotlinx.coroutines.Deferred<T> j(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.async(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }
}
