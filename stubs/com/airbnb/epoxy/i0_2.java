// Stands in for com.airbnb.epoxy.i0_2, Epoxy's EpoxyModelTouchCallback under R8's names: h is
// isTouchableModel.
package com.airbnb.epoxy;

public abstract class i0_2 {
    public abstract boolean h(EpoxyModel<?> model);
}
