// Stands in for androidx.compose.ui.platform.y0_2, compose-ui's AndroidCompositionLocals under R8's name: b is
// LocalContext, d LocalLifecycleOwner.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class y0_2 {
    public static final ProvidableCompositionLocal<android.content.Context> b = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> d = AndroidCompositionLocals_androidKt.getLocalLifecycleOwner();

    private y0_2() {
    }
}
