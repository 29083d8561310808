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
}
