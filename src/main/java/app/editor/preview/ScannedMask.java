/*
 * UiHelpers variant that carries an optional mask bitmap and mask string. It compares and hashes
 * by both fields, and either field may be null.
 */
package app.editor.preview;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import app.bundle.UiHelpers;

public final class ScannedMask extends UiHelpers {
    public final Bitmap maskBitmap;
    public final String mask;

    /**
     * No null checks are made, so either argument may be null.
     */
    public ScannedMask(Bitmap maskBitmap, String mask) {
        this.maskBitmap = maskBitmap;
        this.mask = mask;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScannedMask)) {
            return false;
        }
        ScannedMask scanned = (ScannedMask) object;
        return Intrinsics.areEqual(this.maskBitmap, scanned.maskBitmap) && Intrinsics.areEqual(this.mask, scanned.mask);
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.maskBitmap;
        // A null field adds 0, so a mask with both fields null hashes to 0. Otherwise the result
        // is bitmapHash*31 plus the string hash.
        int bitmapHash = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        String maskValue = this.mask;
        int maskHash = bitmapHash + (maskValue != null ? maskValue.hashCode() : 0);
        return maskHash;
    }

    @Override
    public final String toString() {
        return "Scanned(maskBitmap=" + this.maskBitmap + ", mask=" + this.mask + ")";
    }
}
