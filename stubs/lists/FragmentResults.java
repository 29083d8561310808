// Stands in for lists.FragmentResults, kotlin.collections' build(ListBuilder) (the end of
// buildList) under R8's names: the list is made read-only and handed back.
package lists;

import collection.SerialList;
import kotlin.collections.CollectionsKt;

public final class FragmentResults {
    private FragmentResults() {
    }

    public static SerialList merge(SerialList list) {
        CollectionsKt.build(list.builder);
        return list;
    }
}
