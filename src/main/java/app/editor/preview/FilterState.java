/*
 * Immutable value object that pairs a LUT filter item and its strength with the source image URI,
 * giving value-based equality, hashing and a readable string form.
 */
package app.editor.preview;

import android.net.Uri;

import ixvelio.app.remove.network.model.LUTItem;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class FilterState {
    public final LUTItem filterItem;
    public final float filterValue;
    public final Uri originImage;

    /**
     * Both object arguments are checked for null at construction, so the later methods can
     * dereference them directly; filterValue is a primitive and needs no check.
     */
    public FilterState(LUTItem filterItem, float filterValue, Uri originImage) {
        Intrinsics.checkNotNullParameter(filterItem, "filterItem");
        Intrinsics.checkNotNullParameter(originImage, "originImage");
        this.filterItem = filterItem;
        this.filterValue = filterValue;
        this.originImage = originImage;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FilterState)) {
            return false;
        }
        FilterState other = (FilterState) object;
        return Intrinsics.areEqual(this.filterItem, other.filterItem)
                && Float.compare(this.filterValue, other.filterValue) == 0
                && Intrinsics.areEqual(this.originImage, other.originImage);
    }

    @Override
    public final int hashCode() {
        // All three fields that equals compares feed into the hash: the item hash times 31 goes
        // with filterValue into HashCombiner, and the URI hash is added last.
        return this.originImage.hashCode() + HashCombiner.combineFloat(this.filterValue, this.filterItem.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "FilterState(filterItem=" + this.filterItem + ", filterValue=" + this.filterValue + ", originImage=" + this.originImage + ")";
    }
}
