/*
 * Holds a face id, its bitmap and a selectable flag. equals and hashCode both use all three
 * fields, which keeps them consistent for use in sets and maps.
 */
package enhance;

import android.graphics.Bitmap;

import uj.Intrinsics;

import text.TextFormat;

/**
 * A face on an image, with its bitmap and whether it can be selected.
 */
public final class Face {
    public final int faceId;
    public final Bitmap bitmap;
    public final boolean selectable;

    public Face(int id, Bitmap bitmap, boolean selectable) {
        Intrinsics.s(bitmap, "bitmap");
        this.faceId = id;
        this.bitmap = bitmap;
        this.selectable = selectable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Face)) return false;
        Face p = (Face) other;
        if (this.faceId != p.faceId) return false;
        if (!Intrinsics.areEqual(this.bitmap, p.bitmap)) return false;
        return this.selectable == p.selectable;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (id * 31 + bitmap hash) * 31 + flag hash. For example, id 2 with
        // bitmap hash 10 gives (62 + 10) * 31 = 2232, plus the flag's hash.
        return Boolean.hashCode(this.selectable)
                + ((this.bitmap.hashCode() + (Integer.hashCode(this.faceId) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Face(id=");
        sb.append(this.faceId);
        sb.append(", bitmap=");
        sb.append(this.bitmap);
        sb.append(", selectable=");
        // TextFormat.appendAndBuild finishes the text with the flag and the closing parenthesis.
        return TextFormat.appendAndBuild(sb, this.selectable, ")");
    }
}
