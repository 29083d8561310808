// Stands in for bindingsupport.ViewLookup, androidx.viewbinding's ViewBindings under R8's names:
// findChildView(id, root) is findChildViewById(root, id), which it hands on to.
package bindingsupport;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
