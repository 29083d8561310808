// Stands in for bd.f_2, an R8 merge of material BottomSheetBehavior.BottomSheetCallback subclasses
// that no served artifact holds under that name. Kind 1 (BackgroundGenerationConfirmDialog): a sheet
// dragged away (hidden) dismisses its dialog fragment.
package bd;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class f_2 extends BottomSheetBehavior.BottomSheetCallback {
    private final Object owner;
    private final int kind;

    public f_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (kind == 1 && newState == BottomSheetBehavior.STATE_HIDDEN) {
            ((DialogFragment) owner).dismiss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
