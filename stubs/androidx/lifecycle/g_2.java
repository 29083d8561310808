// Stand-in for androidx.lifecycle's DefaultLifecycleObserver as the app's R8 build renamed it (g_2):
// a = onCreate, h = onDestroy. Hands the real lifecycle's calls on to them.
package androidx.lifecycle;

public interface g_2 extends DefaultLifecycleObserver {
    default void a(LifecycleOwner owner) {}

    default void h(LifecycleOwner owner) {}

    @Override default void onCreate(LifecycleOwner owner) { a(owner); }

    @Override default void onDestroy(LifecycleOwner owner) { h(owner); }
}
