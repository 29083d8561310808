// Stands in for f3.b_2, an R8 class of outlined helpers that no served artifact holds; j is
// androidx.lifecycle's Lifecycle.coroutineScope and g is androidx.viewbinding's
// ViewBindings.findChildViewById, which it hands on to.
package f3;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleKt;
import androidx.viewbinding.ViewBindings;

public final class b_2 {
    private b_2() {
    }

    public static LifecycleCoroutineScopeImpl j(Lifecycle lifecycle) {
        return (LifecycleCoroutineScopeImpl) LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static View g(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    // o(int): an instance member that the deferred callback's kind 5 calls; what it does is not known
    // from its one call, and no f3.b_2 is ever made (the constructor is private).
    public void o(int value) {
        throw new UnsupportedOperationException("f3.b_2.o(" + value + ")");
    }
}
