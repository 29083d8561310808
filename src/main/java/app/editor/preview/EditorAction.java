/*
 * Value object that pairs an image Uri and a service name with up to three optional pieces of edit
 * state: removed-background data, an applied template and a filter state. Equality, hashing and
 * toString all cover the same five fields, so two actions built from equal inputs compare equal
 * and hash alike.
 */
package app.editor.preview;

import android.net.Uri;

import hashing.HashUtils;

import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData;

import kotlin.jvm.internal.Intrinsics;

public final class EditorAction {
    public final String service;
    public final Uri uri;
    public final FilterState filterState;
    public final Template appliedTemplate;
    public final RemovedImageData removedImageData;

    /**
     * Uri and service must be non-null. Each set bit of defaultMask replaces one optional argument
     * with null: 4 clears removedImageData, 8 clears appliedTemplate and 16 clears filterState.
     * For example, a mask of 28 leaves only uri and service, while 0 keeps all three arguments as
     * given.
     */
    public EditorAction(Uri uri, String service, RemovedImageData removedImageData, Template appliedTemplate, FilterState filterState, int defaultMask) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(service, "service");
        if ((defaultMask & 4) != 0) {
            removedImageData = null;
        }
        if ((defaultMask & 8) != 0) {
            appliedTemplate = null;
        }
        if ((defaultMask & 16) != 0) {
            filterState = null;
        }
        this.uri = uri;
        this.service = service;
        this.removedImageData = removedImageData;
        this.appliedTemplate = appliedTemplate;
        this.filterState = filterState;
    }

    /**
     * Compares uri, service, removedImageData, appliedTemplate and filterState in that order and
     * returns false at the first mismatch. Null optional fields compare equal to each other.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorAction)) {
            return false;
        }
        EditorAction editorAction = (EditorAction) obj;
        if (!Intrinsics.areEqual(this.uri, editorAction.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.service, editorAction.service)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.removedImageData, editorAction.removedImageData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appliedTemplate, editorAction.appliedTemplate)) {
            return false;
        }
        if (Intrinsics.areEqual(this.filterState, editorAction.filterState)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from uri's hash times 31 and folds in service through hashCombine. It then adds
        // each optional field's hash, multiplying by 31 between steps, and a null field adds 0.
        int combined = HashUtils.hashCombine(this.service, this.uri.hashCode() * 31, 31);
        RemovedImageData removedImageData = this.removedImageData;
        int hashCode = combined + (removedImageData == null ? 0 : removedImageData.hashCode());
        int i = hashCode * 31;
        Template template = this.appliedTemplate;
        int hashCode2 = (i + (template == null ? 0 : template.hashCode())) * 31;
        FilterState filterState = this.filterState;
        return hashCode2 + (filterState != null ? filterState.hashCode() : 0);
    }

    public final String toString() {
        return "EditorAction(uri=" + this.uri + ", service=" + this.service + ", removedImageData=" + this.removedImageData + ", appliedTemplate=" + this.appliedTemplate + ", filterState=" + this.filterState + ")";
    }
}
