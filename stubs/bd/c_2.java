// Stands in for bd.c_2, an R8 merge of material BottomSheetBehavior.BottomSheetCallback subclasses
// that no served artifact holds under that name. Kind 2 (PassportSaveOptionsSheet): a sheet dragged
// away (hidden) dismisses its dialog.
package bd;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class c_2 extends BottomSheetBehavior.BottomSheetCallback {
    private final Object owner;
    private final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (kind == 2 && newState == BottomSheetBehavior.STATE_HIDDEN) {
            ((Dialog) owner).dismiss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
