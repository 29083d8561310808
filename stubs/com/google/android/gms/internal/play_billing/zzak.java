// Stand-in for the play_billing Iterables helper as the app's billing build named it (zzak).
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzak {
    /** The first element, or the given default when there is none. */
    public static Object zza(Iterable<?> items, Object defaultValue) {
        Iterator<?> it = items.iterator();
        return it.hasNext() ? it.next() : defaultValue;
    }
}
