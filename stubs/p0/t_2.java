// Stands in for p0.t_2, Compose runtime's RecomposeScopeImplKt under R8's name (n is updateChangedFlags); it hands on to the real one.
package p0;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class t_2 {
    private t_2() {
    }

    public static int n(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
