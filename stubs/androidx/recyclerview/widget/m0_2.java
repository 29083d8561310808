// Stands in for androidx.recyclerview.widget.m0_2, ItemTouchHelper under R8's names (the real one keeps
// them package-private): r its RecyclerView, p its recover animations, m its callback.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.epoxy.i0_2;

public final class m0_2 {
    public RecyclerView r;
    public final List<h0_2> p = new ArrayList<>();
    public final i0_2 m;

    public m0_2(i0_2 callback) {
        this.m = callback;
    }
}
