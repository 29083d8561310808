// Stand-in for kotlin.collections' firstOrNull and getOrNull as the app's R8 build renamed it (util.CollectionUtils); hands on to it.
package util;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static Object firstOrNull(List<?> list) { return CollectionsKt.firstOrNull(list); }

    public static Object getOrNull(int index, List<?> list) { return CollectionsKt.getOrNull(list, index); }

    public static Object headOrNull(List<?> list) { return CollectionsKt.firstOrNull(list); }
}
