/*
 * Bundles the six views of one filter card in public final fields set once by the constructor.
 * Unlike the other classes in this package, it does not implement ViewBinding and has no getRoot,
 * so callers read rootView directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of one filter card (editor_filter_item_view), found by FilterItemView. */
public final class FilterItemBinding {
    public final CardView rootView;
    public final ImageView imageView;
    public final ProgressBar progress;
    public final View selectedView;
    public final ImageView setting;
    public final TextView title;

    /**
     * There are no null checks or annotations: whatever the caller passes, including null, is
     * stored.
     */
    public FilterItemBinding(CardView rootView, ImageView imageView, ProgressBar progress, View selectedView, ImageView setting, TextView title) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progress = progress;
        this.selectedView = selectedView;
        this.setting = setting;
        this.title = title;
    }
}
