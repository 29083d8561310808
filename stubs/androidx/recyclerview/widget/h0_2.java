// Stands in for androidx.recyclerview.widget.h0_2, ItemTouchHelper.RecoverAnimation under R8's names
// (package-private in the real library): e its view holder, k overridden, l ended.
package androidx.recyclerview.widget;

public final class h0_2 {
    public final h2_2 e;
    public boolean k;
    public boolean l;

    public h0_2(h2_2 viewHolder) {
        this.e = viewHolder;
    }
}
