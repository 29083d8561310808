// Stands in for paging-compose's PagingPlaceholderKey (paging-compose is not on the class path, and the
// library keeps the class private): the key of a placeholder item, its index, kept across a saved state.
package androidx.paging.compose;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagingPlaceholderKey implements Parcelable {
    private final int index;

    public PagingPlaceholderKey(int index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PagingPlaceholderKey && ((PagingPlaceholderKey) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
