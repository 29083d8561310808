// Stands in for runtime.FlowUtils, a renamed kotlin runtime facade that no served artifact holds
// under that name; enumEntries is kotlin.enums.EnumEntriesKt.enumEntries, which it hands on to.
package runtime;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
