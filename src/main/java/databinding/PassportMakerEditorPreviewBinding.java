/*
 * Exposes the passport editor preview's views as fields filled in the private constructor, so
 * inflate is the only way to get an instance. inflate creates the layout without a parent, casts
 * its root to ConstraintLayout and hands it to the constructor. The constructor finds each child
 * once by id, and the fields then keep those views for the binding's lifetime.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;

import ixvelio.app.remove.R;

/** View binding of res/layout/passport_maker_editor_preview.xml (written as view binding generates it). */
public final class PassportMakerEditorPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final View guideline;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final LinearLayout layoutTooltip;
    @NonNull
    public final FrameLayout previewContainer;
    @NonNull
    public final EpoxyRecyclerView rvAdjustMenu;
    @NonNull
    public final Slider slider;
    @NonNull
    public final SwitchCompat switchCompare;

    /**
     * findViewById searches the whole tree under rootView, including rootView itself, and returns
     * the first view carrying the id.
     */
    private PassportMakerEditorPreviewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.btnNext = rootView.findViewById(R.id.btnNext);
        this.guideline = rootView.findViewById(R.id.guideline);
        this.ivClose = rootView.findViewById(R.id.ivClose);
        this.ivPreview = rootView.findViewById(R.id.ivPreview);
        this.layoutTooltip = rootView.findViewById(R.id.layoutTooltip);
        this.previewContainer = rootView.findViewById(R.id.previewContainer);
        this.rvAdjustMenu = rootView.findViewById(R.id.rvAdjustMenu);
        this.slider = rootView.findViewById(R.id.slider);
        this.switchCompare = rootView.findViewById(R.id.switchCompare);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PassportMakerEditorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ size attributes are not turned into layout
        // params. The caller therefore sets them when adding getRoot() to a container.
        return new PassportMakerEditorPreviewBinding(
                (ConstraintLayout) inflater.inflate(R.layout.passport_maker_editor_preview, null, false));
    }
}
