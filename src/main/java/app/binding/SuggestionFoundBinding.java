package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/remove_object_suggestion_message.xml (the inflated suggestion stub). */
public final class SuggestionFoundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SuggestionFoundBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuggestionFoundBinding bind(@NonNull View rootView) {
        return new SuggestionFoundBinding((LinearLayout) rootView);
    }
}
