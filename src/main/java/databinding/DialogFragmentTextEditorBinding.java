/*
 * Binds the text editor dialog's done button, text field, colour list and size slider. inflate
 * always takes a parent and an attach flag, adds the root to parent by hand only when asked, and
 * then calls bind. bind tries the four ids in order, each lookup guarded by the one before. It
 * throws naming the first id that was not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;

import ixvelio.app.remove.R;

/** View binding of res/layout/dialog_fragment_text_editor.xml (written as view binding generates it). */
public final class DialogFragmentTextEditorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnDone;
    @NonNull
    public final EditText edtText;
    @NonNull
    public final EpoxyRecyclerView rvColor;
    @NonNull
    public final Slider sliderTextSize;

    private DialogFragmentTextEditorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
            @NonNull EditText edtText, @NonNull EpoxyRecyclerView rvColor, @NonNull Slider sliderTextSize) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.edtText = edtText;
        this.rvColor = rvColor;
        this.sliderTextSize = sliderTextSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentTextEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating with false keeps root as the layout's own view for the
        // LinearLayout cast in bind. Passing true would return parent.
        View root = inflater.inflate(R.layout.dialog_fragment_text_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentTextEditorBinding bind(@NonNull View rootView) {
        // id holds the last id tried. For example, if btnDone and edtText are found but rvColor is
        // not, control reaches the throw with id set to R.id.rvColor, and sliderTextSize is never
        // looked up.
        int id = R.id.btnDone;
        TextView btnDone = ViewBindings.findChildViewById(rootView, id);
        if (btnDone != null) {
            id = R.id.edtText;
            EditText edtText = ViewBindings.findChildViewById(rootView, id);
            if (edtText != null) {
                id = R.id.rvColor;
                EpoxyRecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
                if (rvColor != null) {
                    id = R.id.sliderTextSize;
                    Slider sliderTextSize = ViewBindings.findChildViewById(rootView, id);
                    if (sliderTextSize != null) {
                        // The only normal exit. The cast throws ClassCastException when the root
                        // is not a LinearLayout.
                        return new DialogFragmentTextEditorBinding((LinearLayout) rootView, btnDone, edtText, rvColor, sliderTextSize);
                    }
                }
            }
        }
        // Reached only after one of the four lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
