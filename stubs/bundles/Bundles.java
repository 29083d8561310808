// Stands in for bundles.Bundles, androidx.core's bundleOf under R8's names: of(pairs) hands on to
// androidx.core.os.BundleKt.bundleOf.
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class Bundles {
    private Bundles() {
    }

    @SafeVarargs
    public static Bundle of(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
