// Stands in for androidx.compose.foundation.layout.b_2, foundation-layout's BoxScopeInstance under R8's name (a is the instance, a(modifier, alignment) its align); it hands on to the real one.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
