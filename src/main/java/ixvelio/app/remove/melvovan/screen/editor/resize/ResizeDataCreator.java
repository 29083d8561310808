/*
 * Rebuilds a ResizeActivity.ResizeData from a Parcel and allocates typed arrays of it, the two
 * operations Android's Parcelable machinery requires of a creator.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import ixvelio.app.remove.melvovan.data.template.AspectRatio;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem;

import uj.q1_2;

public final class ResizeDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        q1_2.s(parcel, "parcel");

        // Reads the aspect ratio, the background item and the URI in that fixed order, so the
        // parcel must have been written in the same order or every field after a mismatch is read
        // wrongly.
        return new ResizeActivity.ResizeData((AspectRatio) parcel.readParcelable(ResizeActivity.ResizeData.class.getClassLoader()), EditorMenuBackgroundItem.CREATOR.createFromParcel(parcel), (Uri) parcel.readParcelable(ResizeActivity.ResizeData.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResizeActivity.ResizeData[size];
    }
}
