// Stands in for com.airbnb.epoxy.o0_2, EpoxyViewHolder under R8's names: b its bound model, a
// assertBound.
package com.airbnb.epoxy;

import android.view.View;

import androidx.recyclerview.widget.h2_2;

public class o0_2 extends h2_2 {
    public EpoxyModel<?> b;

    public o0_2(View itemView) {
        super(itemView);
    }

    public void a() {
        if (b == null)
            throw new IllegalStateException("This holder is not currently bound.");
    }
}
