// Stands in for viewlookup.ChildViews, androidx.viewbinding's ViewBindings under R8's names:
// find(id, root) is findChildViewById(root, id), which it hands on to.
package viewlookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ChildViews {
    private ChildViews() {
    }

    public static View find(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
