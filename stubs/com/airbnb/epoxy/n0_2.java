// Stands in for com.airbnb.epoxy.n0_2, R8's merge of EpoxyTouchHelper's touch callbacks: h is which
// one it is, i its listener; a model is touchable when it is of the target model class.
package com.airbnb.epoxy;

public final class n0_2 extends i0_2 {
    public final int h;
    public final Object i;
    private final Class<?> targetModelClass;

    public n0_2(int kind, Object listener, Class<?> targetModelClass) {
        this.h = kind;
        this.i = listener;
        this.targetModelClass = targetModelClass;
    }

    @Override
    public boolean h(EpoxyModel<?> model) {
        return targetModelClass.isInstance(model);
    }
}
