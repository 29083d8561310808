// Stand-in for the play_billing ImmutableList as the app's billing build named it (zzaf): a read-only list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public final class zzaf<E> extends AbstractList<E> {
    private final ArrayList<E> items;

    private zzaf(Collection<? extends E> items) { this.items = new ArrayList<>(items); }

    public static <E> zzaf<E> zzj(Collection<? extends E> items) { return new zzaf<>(items); }

    @Override public E get(int index) { return items.get(index); }

    @Override public int size() { return items.size(); }
}
