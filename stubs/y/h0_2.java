// Stands in for y.h0_2, compose foundation-layout's FlowLayoutKt under R8's name (c is FlowRow's measure policy, no row limit).
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public final class h0_2 {
    private h0_2() {
    }

    public static MeasurePolicy c(Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Composer composer) {
        return FlowLayoutKt.rowMeasurementHelper(horizontalArrangement, verticalArrangement, Integer.MAX_VALUE, composer, 0);
    }
}
