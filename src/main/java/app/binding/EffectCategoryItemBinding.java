/*
 * Inflates one category label into its parent and binds it. The layout's root is itself the
 * TextView, so the root and the one bound view are the same object, and getRoot returns it typed
 * as TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ixvelio.app.remove.R;

/** View binding of res/layout/effect_category_item_view.xml, inflated into its parent. */
public final class EffectCategoryItemBinding implements ViewBinding {
    @NonNull
    public final TextView categoryText;

    private EffectCategoryItemBinding(@NonNull TextView categoryText) {
        this.categoryText = categoryText;
    }

    @NonNull
    public static EffectCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.effect_category_item_view, parent, false);
        parent.addView(view);
        // The cast needs the layout's root element to be a TextView, or it throws
        // ClassCastException. Each call adds one more child to the parent.
        return new EffectCategoryItemBinding((TextView) view);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return categoryText;
    }
}
