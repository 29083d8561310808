// Stands in for ra.d_2, R8's name for androidx.core's bundleOf: w(pairs) hands on to BundleKt.bundleOf.
// The first commit passes it kotlin.Pair values and also dl.k_2 ones (Pair under its R8 name).
package ra;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class d_2 {
    private d_2() {
    }

    @SafeVarargs
    public static Bundle w(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    @SafeVarargs
    public static Bundle w(dl.k_2<String, ?>... pairs) {
        @SuppressWarnings("unchecked")
        Pair<String, ?>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return w(real);
    }
}
