// Stands in for el.s_2, R8's merge of kotlin.collections' MutableList helpers, which no served
// artifact holds under that name: w0 is removeLastOrNull(), handed on to kotlin.
package el;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {
    }

    public static <T> T w0(List<T> list) {
        return CollectionsKt.removeLastOrNull(list);
    }
}
