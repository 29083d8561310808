/*
 * Binds a suggestion message that is already inflated: bind takes its root, which must be a
 * LinearLayout, and finds the icon and message views inside it by id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ixvelio.app.remove.R;

/** View binding of res/layout/remove_object_suggestion_message.xml (the inflated suggestion stub). */
public final class SuggestionFoundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView messageView;

    /**
     * The constructor is private, so bind is the only way to build one.
     */
    private SuggestionFoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView, @NonNull TextView messageView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuggestionFoundBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the root isn't a LinearLayout, and findViewById
        // answers null for an absent id, which is stored as it is.
        return new SuggestionFoundBinding((LinearLayout) rootView, rootView.findViewById(R.id.iconView), rootView.findViewById(R.id.messageView));
    }
}
