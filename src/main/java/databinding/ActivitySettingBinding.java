/*
 * Binds the settings screen's twelve rows, held in one array, together with a switch. bind fills
 * rows in ROW_IDS order, so each index into rows names the same view as that index into ROW_IDS.
 * Callers that map positions to actions depend on the two staying aligned. Both inflate overloads
 * end in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ixvelio.app.remove.R;

/**
 * View binding of res/layout/activity_setting.xml (written as view binding generates it): rows[i]
 * is the row of SettingClickListener's click type i, toggleSwitch the watermark switch.
 */
public final class ActivitySettingBinding implements ViewBinding {
    /** The rows' ids, in click-type order (0 back ... 11 account). */
    private static final int[] ROW_IDS = {R.id.btnBack, R.id.vRate, R.id.vShare, R.id.vWatermark, R.id.vPrivacy,
            R.id.vEditorSetting, R.id.vTerms, R.id.vFaq, R.id.vFeedback, R.id.vPremiumPlan, R.id.vPremiumBanner, R.id.vAccount};

    @NonNull
    private final ScrollView rootView;
    /**
     * This array has the same length and order as ROW_IDS. It is handed out as it is, so a caller
     * that writes into it changes what every later reader sees.
     */
    @NonNull
    public final View[] rows;
    @NonNull
    public final SwitchMaterial toggleSwitch;

    private ActivitySettingBinding(@NonNull ScrollView rootView, @NonNull View[] rows, @NonNull SwitchMaterial toggleSwitch) {
        this.rootView = rootView;
        this.rows = rows;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view by hand keeps root as the
        // layout's own view. Passing true would return parent instead, and bind would then cast
        // the wrong view to ScrollView.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        View[] rows = new View[ROW_IDS.length];
        for (int i = 0; i < ROW_IDS.length; i++) {
            // The loop stops at the first missing row. For example, if both vRate and vShare were
            // absent, i would reach 1 and the message would name vRate only.
            rows[i] = ViewBindings.findChildViewById(rootView, ROW_IDS[i]);
            if (rows[i] == null) {
                // getResourceName turns the int id into its full resource name, so the message
                // shows which row failed rather than a bare number.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ROW_IDS[i])));
            }
        }
        SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, R.id.toggleSwitch);
        if (toggleSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toggleSwitch)));
        }
        // The cast throws ClassCastException unless the root is a ScrollView.
        return new ActivitySettingBinding((ScrollView) rootView, rows, toggleSwitch);
    }
}
