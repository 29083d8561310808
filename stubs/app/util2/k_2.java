// Stands in for app.util2.k_2, compose-ui's ComposeUiNode.Companion under R8's name: the node constructor and its setters.
package app.util2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class k_2 {
    private k_2() {
    }

    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> e =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, kotlin.Unit> f =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, Integer, kotlin.Unit> i = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
