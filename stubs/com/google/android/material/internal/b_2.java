// Stands in for com.google.android.material.internal.b_2, an R8 merge that no served artifact holds
// under that name; the one kind made (15) is zxing's UPCAWriter, which it hands on to.
package com.google.android.material.internal;

import bitgrid.BitGrid;
import campaigninput.CampaignFetchInput;

import java.util.Map;

public final class b_2 implements CampaignFetchInput {
    public final int kind;
    public final int arg;

    public b_2(int kind, int arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public BitGrid encodeMatrix(String contents, int format, int width, int height, Map hints) {
        return BitGrid.encode(new com.google.zxing.oned.UPCAWriter(), contents, format, width, height, hints);
    }
}
