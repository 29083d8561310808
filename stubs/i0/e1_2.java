// Stands in for i0.e1_2, compose material's FadeInFadeOutState (private to SnackbarHost.kt) under R8's name: a thin
// holder of the real state object, which the snackbar lambdas built through i0.s_2 take.
package i0;

public final class e1_2 {
    public final Object state;

    public e1_2(Object state) {
        this.state = state;
    }
}
