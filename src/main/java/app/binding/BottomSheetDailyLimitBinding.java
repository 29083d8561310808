/*
 * Binds the daily-limit bottom sheet. inflate builds the view and bind resolves each required
 * child, checking them in a fixed order. The first missing child stops the binding with an
 * exception that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixvelio.app.remove.R;

/** View binding of res/layout/bottom_sheet_daily_limit.xml (written as view binding generates it). */
public final class BottomSheetDailyLimitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView des;
    @NonNull
    public final TextView earnSaveDes;
    @NonNull
    public final TextView earnSaveTitle;
    @NonNull
    public final TextView removeLimit;
    @NonNull
    public final LinearLayout watchAds;

    private BottomSheetDailyLimitBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
            @NonNull TextView des, @NonNull TextView earnSaveDes, @NonNull TextView earnSaveTitle,
            @NonNull TextView removeLimit, @NonNull LinearLayout watchAds) {
        this.rootView = rootView;
        this.close = close;
        this.des = des;
        this.earnSaveDes = earnSaveDes;
        this.earnSaveTitle = earnSaveTitle;
        this.removeLimit = removeLimit;
        this.watchAds = watchAds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDailyLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent false even when attaching: the parent still supplies layout params,
        // and the view is added afterwards.
        View root = inflater.inflate(R.layout.bottom_sheet_daily_limit, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDailyLimitBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up. For example, if close and des are found but
        // earnSaveDes is not, the exception below names earnSaveDes.
        int id = R.id.close;
        TextView close = ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = R.id.des;
            TextView des = ViewBindings.findChildViewById(rootView, id);
            if (des != null) {
                id = R.id.earnSaveDes;
                TextView earnSaveDes = ViewBindings.findChildViewById(rootView, id);
                if (earnSaveDes != null) {
                    id = R.id.earnSaveTitle;
                    TextView earnSaveTitle = ViewBindings.findChildViewById(rootView, id);
                    if (earnSaveTitle != null) {
                        id = R.id.removeLimit;
                        TextView removeLimit = ViewBindings.findChildViewById(rootView, id);
                        if (removeLimit != null) {
                            id = R.id.watchAds;
                            LinearLayout watchAds = ViewBindings.findChildViewById(rootView, id);
                            if (watchAds != null) {
                                // Throws ClassCastException if the layout's root is not a
                                // LinearLayout.
                                return new BottomSheetDailyLimitBinding((LinearLayout) rootView, close, des,
                                        earnSaveDes, earnSaveTitle, removeLimit, watchAds);
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; later ids are never checked.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
