/*
 * Rebuilds a ResizeActivity.ResizeResult from a Parcel and allocates typed arrays of it for
 * Android's Parcelable machinery.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize;

import android.os.Parcel;
import android.os.Parcelable;

import ixvelio.app.remove.melvovan.data.template.AspectRatio;

import uj.q1_2;

public final class ResizeResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        q1_2.s(parcel, "parcel");

        // Reads two aspect ratios and then a string, passed to the constructor in that order, so a
        // parcel written in any other order gives mismatched values.
        return new ResizeActivity.ResizeResult((AspectRatio) parcel.readParcelable(ResizeActivity.ResizeResult.class.getClassLoader()), (AspectRatio) parcel.readParcelable(ResizeActivity.ResizeResult.class.getClassLoader()), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResizeActivity.ResizeResult[size];
    }
}
