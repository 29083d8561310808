// Stands in for p0.t_2, Compose runtime's RecomposeScopeImplKt under R8's name (n is updateChangedFlags); it hands on to the real one.
package p0;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class t_2 {
    private t_2() {
    }

    public static int n(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** DisposableEffect(key, effect) called with its composer (a is its R8 name). */
    public static void a(Object key,
            kotlin.jvm.functions.Function1<? super androidx.compose.runtime.DisposableEffectScope, ? extends androidx.compose.runtime.DisposableEffectResult> effect,
            androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) called with its composer */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object key1, Object key2, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, block) called with its composer */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Object key1, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), the scope rememberCoroutineScope remembers */
    public static kotlinx.coroutines.CoroutineScope i(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }
}
