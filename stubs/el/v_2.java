// Stands in for el.v_2, R8's name for kotlin.collections.EmptyList, which no served artifact holds
// under that name: a is its INSTANCE, handed on to kotlin's empty list.
package el;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class v_2 {
    public static final List a = CollectionsKt.emptyList();

    private v_2() {
    }
}
