// Stands in for androidx.recyclerview.widget.h2_2, R8's name for RecyclerView.ViewHolder (no served
// artifact holds that name): the app's holders extend it, so it is the real ViewHolder underneath.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class h2_2 extends RecyclerView.ViewHolder {
    public h2_2(View itemView) {
        super(itemView);
    }
}
