// Stands in for extensions.KtxExtensions, R8's merge of androidx.core's bundleOf and navigation-compose's NavGraphBuilder.composable with its default arguments; each hands on to the real one.
package extensions;

import android.os.Bundle;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.core.os.BundleKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

public final class KtxExtensions {
    private KtxExtensions() {
    }

    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** Bit 1 of mask: no arguments; deep links, transitions and size transform take the library's defaults. */
    @SuppressWarnings("unchecked")
    public static void composable(NavGraphBuilder builder, String route, List<NamedNavArgument> arguments, Object content, int mask) {
        NavGraphBuilderKt.composable(builder, route, (mask & 2) != 0 || arguments == null ? CollectionsKt.emptyList() : arguments,
                CollectionsKt.emptyList(), null, null, null, null, null,
                (Function4<? super AnimatedContentScope, ? super NavBackStackEntry, ? super Composer, ? super Integer, Unit>) content);
    }
}
