// Stands in for selection.HandleSemantics, compose foundation's SelectionHandlesKt under R8's name (handleInfoKey is SelectionHandleInfoKey)
package selection;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class HandleSemantics {
    private HandleSemantics() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final SemanticsPropertyKey<Object> handleInfoKey = (SemanticsPropertyKey) SelectionHandlesKt.getSelectionHandleInfoKey();
}
