// Stands in for com.airbnb.epoxy.l1_2, Epoxy's WrappedEpoxyModelClickListener under R8's name (the
// served class is final), which the generated models keep as their click listener: it hands every
// click on to a WrappedEpoxyModelClickListener.
package com.airbnb.epoxy;

import android.view.View;

public final class l1_2 implements View.OnClickListener {
    private final WrappedEpoxyModelClickListener<?, ?> wrapped;

    public <T extends EpoxyModel<?>, V> l1_2(OnModelClickListener<T, V> listener) {
        this.wrapped = new WrappedEpoxyModelClickListener<>(listener);
    }

    @Override
    public void onClick(View view) {
        wrapped.onClick(view);
    }
}
