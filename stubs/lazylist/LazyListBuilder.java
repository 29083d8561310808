// Stands in for lazylist.LazyListBuilder, compose foundation's LazyListScope.item and items with their default arguments under R8's name; each hands on to the real scope.
package lazylist;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListBuilder {
    private LazyListBuilder() {
    }

    @SuppressWarnings("unchecked")
    public static void addItem(LazyListScope scope, Object content) {
        scope.item(null, null, (Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit>) content);
    }

    @SuppressWarnings("unchecked")
    public static void addItems(LazyListScope scope, int count, Object key, Object contentType, Object itemContent) {
        scope.items(count, (Function1<? super Integer, ?>) key, (Function1<? super Integer, ?>) contentType,
                (Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit>) itemContent);
    }
}
