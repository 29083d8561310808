// Stands in for LazyLayoutItemProvider.Item called with an explicit composer (Kotlin source cannot pass one); hands on to the real Item.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;

public final class LazyLayoutItems {
    private LazyLayoutItems() {
    }

    public static void item(LazyLayoutItemProvider provider, int index, Object key, Composer composer, int changed) {
        provider.Item(index, key, composer, changed);
    }
}
