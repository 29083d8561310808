/*
 * Wraps an already inflated switch row: bind keeps the given view as root and finds the
 * SwitchMaterial under it by id, and getRoot returns that same view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ixvelio.app.remove.R;

/** View binding of res/layout/switch_item.xml: a labelled on/off switch. */
public final class SwitchItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final SwitchMaterial switchView;

    public SwitchItemBinding(@NonNull View rootView, @NonNull SwitchMaterial switchView) {
        this.rootView = rootView;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchItemBinding bind(@NonNull View rootView) {
        // The root stays a plain View, so no cast is needed; only the switch is looked up.
        return new SwitchItemBinding(rootView, rootView.findViewById(R.id.switchView));
    }
}
