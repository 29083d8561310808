// Stands in for androidx.compose.ui.platform.w2_2, an R8 merge of LifecycleEventObserver lambdas that no served artifact holds under that name: kind 4 stores each lifecycle event in the given state.
package androidx.compose.ui.platform;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class w2_2 implements LifecycleEventObserver {
    private final Object target;
    public final int kind;

    public w2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ((MutableState<Object>) target).setValue(event);
    }
}
