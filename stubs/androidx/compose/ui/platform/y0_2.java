// Stands in for androidx.compose.ui.platform.y0_2, compose-ui's AndroidCompositionLocals under R8's name (b is LocalContext).
package androidx.compose.ui.platform;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class y0_2 {
    private y0_2() {
    }

    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();
}
