/*
 * Click handler for a permission bottom sheet: it passes the key "update_permission", a pair built
 * from the chosen option, and the sheet to ie.b_2.c0, then closes the sheet.
 */
package ixvelio.app.remove.screen.picker;

import android.view.View;

import com.mbridge.msdk.playercommon.exoplayer2.extractor.flv.RdD.flwemHGmJ;

import app.bottomsheet.BaseBottomSheetFragment;

import kotlin.Pair;

public final class PermissionClickListener implements View.OnClickListener {

    /**
     * Sets the pair's value: 0 stays 0, and any other value, such as 3, becomes 1.
     */
    public final int permissionValue;

    public final PermissionBottomSheet owner;

    public PermissionClickListener(PermissionBottomSheet owner, int permissionValue) {
        this.permissionValue = permissionValue;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseBottomSheetFragment owner = this.owner;
        switch (permissionValue) {
            case 0:
                ie.b_2.c0(ra.d_2.w(new Pair(flwemHGmJ.NdqYWkQBg, 0)), "update_permission", owner);
                // dismissAllowingStateLoss closes the sheet even after its state was saved, where
                // dismiss would throw.
                owner.dismissAllowingStateLoss();
                return;
            default:
                ie.b_2.c0(ra.d_2.w(new Pair(flwemHGmJ.NdqYWkQBg, 1)), "update_permission", owner);
                owner.dismissAllowingStateLoss();
                return;
        }
    }
}
