// Stands in for t2.m_2, Compose runtime's ComposablesKt under R8's name (Y is invalidApplier).
package t2;

import androidx.compose.runtime.ComposablesKt;

public final class m_2 {
    private m_2() {
    }

    public static void Y() {
        ComposablesKt.invalidApplier();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    // material3's Card(modifier, shape, colors, elevation, border, content) called with its composer
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.CardColors colors, androidx.compose.material3.CardElevation elevation,
            androidx.compose.foundation.BorderStroke border,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, elevation, border, (kotlin.jvm.functions.Function3) content,
                composer, changed, defaults);
    }

    // Compose runtime's composableLambda(composer, key, tracked, block)
    public static androidx.compose.runtime.internal.ComposableLambda A(androidx.compose.runtime.Composer composer, int key, Object block) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
