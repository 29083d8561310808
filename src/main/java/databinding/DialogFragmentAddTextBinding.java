/*
 * Wraps the add-text screen's views in typed fields. bind just calls the constructor. The
 * constructor runs findViewById once per id on the given root and stores each result as found,
 * with no check of its own. findViewById searches the root itself as well as all its descendants.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;

import ixvelio.app.remove.R;

/** View binding of res/layout/dialog_fragment_add_text.xml: the layer editor's add-text screen. */
public final class DialogFragmentAddTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final EditText edtText;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final View btnClose;
    @NonNull
    public final View gravityStart;
    @NonNull
    public final View gravityCenter;
    @NonNull
    public final View gravityEnd;
    @NonNull
    public final Slider sliderTextSize;
    @NonNull
    public final View llBottomKeyboard;
    @NonNull
    public final View llBottomList;
    @NonNull
    public final EpoxyRecyclerView rcvStylesShort;
    @NonNull
    public final EpoxyRecyclerView rcvStyles;

    /**
     * The lookups happen here rather than in bind, so building the binding is the only time the
     * tree is searched. Views swapped in later are not reflected in these fields.
     */
    private DialogFragmentAddTextBinding(@NonNull View rootView) {
        this.rootView = rootView;
        edtText = rootView.findViewById(R.id.edtText);
        tvCancel = rootView.findViewById(R.id.tvCancel);
        tvDone = rootView.findViewById(R.id.tvDone);
        btnClose = rootView.findViewById(R.id.btnClose);
        gravityStart = rootView.findViewById(R.id.gravityStart);
        gravityCenter = rootView.findViewById(R.id.gravityCenter);
        gravityEnd = rootView.findViewById(R.id.gravityEnd);
        // The generic findViewById casts its result to each field's type when it is assigned, so
        // an id on a view of another class throws ClassCastException in this constructor.
        sliderTextSize = rootView.findViewById(R.id.sliderTextSize);
        llBottomKeyboard = rootView.findViewById(R.id.llBottomKeyboard);
        llBottomList = rootView.findViewById(R.id.llBottomList);
        rcvStylesShort = rootView.findViewById(R.id.rcvStylesShort);
        rcvStyles = rootView.findViewById(R.id.rcvStyles);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentAddTextBinding bind(@NonNull View rootView) {
        return new DialogFragmentAddTextBinding(rootView);
    }
}
