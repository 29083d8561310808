// Stands in for uj.b0_2, an R8-merged kotlin runtime class that no served artifact holds under
// that name; r is kotlin.enums.EnumEntriesKt.enumEntries, which it hands on to.
package uj;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class b0_2 {
    private b0_2() {
    }

    public static <E extends Enum<E>> EnumEntries<E> r(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
