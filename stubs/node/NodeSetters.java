// Stands in for node.NodeSetters, compose-ui's ComposeUiNode companion under a renamed package: the layout node's
// factory and its measure-policy, composition-locals and key-hash setters.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeSetters {
    public static final kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
    public static final Object setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private NodeSetters() {
    }
}
