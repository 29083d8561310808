/*
 * Displays one image from a URI string, with an optional close button. Its two values go through
 * ArgumentProperty delegates, which read and write the fragment's arguments keyed by the KProperty
 * names in $$delegatedProperties. The getters pick entries by index, so that array's order must
 * match them. onCreateView reads both values once to fill the layout.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ads.AdsHelper;
import ixvelio.app.remove.R;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Shows one picture full size. imagePath and controls live in the fragment's arguments, under the
 * property names, so they survive recreation; $$delegatedProperties lists them in declaration
 * order (imagePath, then controls).
 */
public class ImagePreviewDialog extends DialogFragment {
    public static final AdsHelper ADS_HELPER = new AdsHelper();

    /**
     * Index 0 is imagePath and index 1 is controls, and the names "imagePath" and "controls"
     * become the Bundle keys.
     */
    public static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ImagePreviewDialog.class, "imagePath",
                    "getImagePath()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ImagePreviewDialog.class, "controls",
                    "getControls()Z", 0))};

    public final ReadWriteProperty imagePathDelegate = new ArgumentProperty();
    public final ReadWriteProperty controlsDelegate = new ArgumentProperty();

    public String getImagePath() {
        return (String) imagePathDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public boolean getControls() {
        // Boolean.TRUE.equals maps a missing or null entry to false, so the close button stays
        // hidden unless controls was set to true.
        return Boolean.TRUE.equals(controlsDelegate.getValue(this, $$delegatedProperties[1]));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_image_preview, container, false);
        String path = getImagePath();
        // A null path leaves the ImageView showing whatever the layout gives it.
        if (path != null) {
            ((ImageView) root.findViewById(R.id.preview_image)).setImageURI(android.net.Uri.parse(path));
        }
        View close = root.findViewById(R.id.preview_close);
        close.setVisibility(getControls() ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> dismissAllowingStateLoss());
        return root;
    }

    /** A value kept in the fragment's arguments under the property's name. */
    static final class ArgumentProperty implements ReadWriteProperty<Fragment, Object> {
        @Override
        public Object getValue(Fragment thisRef, KProperty<?> property) {
            Bundle args = thisRef.getArguments();
            // Without an arguments Bundle, every property reads as null.
            return args != null ? args.get(property.getName()) : null;
        }

        @Override
        public void setValue(Fragment thisRef, KProperty<?> property, Object value) {
            // A fresh Bundle is created when none exists and is stored by setArguments below; an
            // existing one is updated in place.
            Bundle args = thisRef.getArguments() != null ? thisRef.getArguments() : new Bundle();
            if (value instanceof Boolean) {
                args.putBoolean(property.getName(), (Boolean) value);
            } else {
                // Any non-Boolean value, including null, is cast to String and stored with
                // putString; another type throws ClassCastException.
                args.putString(property.getName(), (String) value);
            }
            thisRef.setArguments(args);
        }
    }
}
