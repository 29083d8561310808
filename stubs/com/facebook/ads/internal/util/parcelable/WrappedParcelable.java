// Stands in for com.facebook.ads.internal.util.parcelable.WrappedParcelable of Facebook's Audience Network
// SDK (not served): a parcelable that carries another one's bytes; the SDK's own layout is not known, so
// it reads and writes one byte array.
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class WrappedParcelable implements Parcelable {
    private final byte[] bytes;

    public WrappedParcelable(Parcel in) {
        bytes = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(bytes);
    }
}
