/*
 * Value holding the edit-background screen's state: the bitmap being edited, the background type
 * list with its tab and item selection, opacity and blur, progress text, save result and popup
 * flag, two image infos and the remaining save count. Fields are final, so a change goes through
 * copy$default, which builds a new model from an old one with chosen fields replaced. equals and
 * hashCode use the same twelve fields in declaration order, so equal models hash alike, and
 * toString prints all twelve.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.Pair;

import text.TextResource;

import imageinfo.ImageInfo;

import hashing.HashUtils;

import hashing.HashCombiner;

import ixvelio.app.remove.data.SaveImageResult;

import uj.Intrinsics;

public final class EditBackgroundUiModel {
    public final Bitmap editBitmap;
    public final List backgroundTypes;
    /**
     * Stored as given; nothing checks it against the size of backgroundTypes.
     */
    public final int selectedTabIndex;
    public final Pair selectedItemId;
    public final float opacity;
    public final float blur;
    public final TextResource progressLoading;
    public final SaveImageResult saveImageResult;
    public final boolean shouldShowSaveImagePopup;
    public final ImageInfo objectInfo;
    public final ImageInfo backgroundInfo;
    /**
     * Null is a separate state from any count: equals tells null from 0, though both add 0 to
     * hashCode.
     */
    public final Integer availableSaveCount;

    /**
     * Stores each argument as is; no null checks are made, so every reference field may be null.
     */
    public EditBackgroundUiModel(Bitmap editBitmap, List backgroundTypes, int selectedTabIndex, Pair selectedItemId, float opacity, float blur, TextResource progressLoading, SaveImageResult saveImageResult, boolean shouldShowSaveImagePopup, ImageInfo objectInfo, ImageInfo backgroundInfo, Integer availableSaveCount) {
        this.editBitmap = editBitmap;
        this.backgroundTypes = backgroundTypes;
        this.selectedTabIndex = selectedTabIndex;
        this.selectedItemId = selectedItemId;
        this.opacity = opacity;
        this.blur = blur;
        this.progressLoading = progressLoading;
        this.saveImageResult = saveImageResult;
        this.shouldShowSaveImagePopup = shouldShowSaveImagePopup;
        this.objectInfo = objectInfo;
        this.backgroundInfo = backgroundInfo;
        this.availableSaveCount = availableSaveCount;
    }

    // Each bit of mask keeps the model's own value for the matching field
    public static EditBackgroundUiModel copy$default(EditBackgroundUiModel editBackgroundUiModel, Bitmap bitmap, List list, int tabIndex, Pair pair, float opacity, float blur, TextResource textResource, SaveImageResult saveImageResult, boolean showSavePopup, ImageInfo objectInfo, ImageInfo backgroundInfo, Integer saveCount, int mask) {
        // Example: mask 48 (16 + 32) keeps the old opacity and blur and takes all other fields
        // from the arguments, while mask 4095 returns a field-for-field copy of the old model.
        Bitmap newBitmap = (mask & 1) != 0 ? editBackgroundUiModel.editBitmap : bitmap;
        List newList = (mask & 2) != 0 ? editBackgroundUiModel.backgroundTypes : list;
        int newTabIndex = (mask & 4) != 0 ? editBackgroundUiModel.selectedTabIndex : tabIndex;
        Pair newPair = (mask & 8) != 0 ? editBackgroundUiModel.selectedItemId : pair;
        float newOpacity = (mask & 16) != 0 ? editBackgroundUiModel.opacity : opacity;
        float newBlur = (mask & 32) != 0 ? editBackgroundUiModel.blur : blur;
        TextResource newTextResource = (mask & 64) != 0 ? editBackgroundUiModel.progressLoading : textResource;
        SaveImageResult newSaveImageResult = (mask & 128) != 0 ? editBackgroundUiModel.saveImageResult : saveImageResult;
        boolean newShowSavePopup = (mask & 256) != 0 ? editBackgroundUiModel.shouldShowSaveImagePopup : showSavePopup;
        ImageInfo newObjectInfo = (mask & 512) != 0 ? editBackgroundUiModel.objectInfo : objectInfo;
        ImageInfo newBackgroundInfo = (mask & 1024) != 0 ? editBackgroundUiModel.backgroundInfo : backgroundInfo;
        Integer newSaveCount = (mask & 2048) != 0 ? editBackgroundUiModel.availableSaveCount : saveCount;
        editBackgroundUiModel.getClass();
        return new EditBackgroundUiModel(newBitmap, newList, newTabIndex, newPair, newOpacity, newBlur, newTextResource, newSaveImageResult, newShowSavePopup, newObjectInfo, newBackgroundInfo, newSaveCount);
    }

    @Override
    public final boolean equals(Object obj) {
        // After the identity and type checks, fields are compared in declaration order and the
        // first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditBackgroundUiModel)) {
            return false;
        }
        EditBackgroundUiModel editBackgroundUiModel = (EditBackgroundUiModel)obj;
        if (!Intrinsics.f(this.editBitmap, editBackgroundUiModel.editBitmap)) {
            return false;
        }
        if (!Intrinsics.f(this.backgroundTypes, editBackgroundUiModel.backgroundTypes)) {
            return false;
        }
        if (this.selectedTabIndex != editBackgroundUiModel.selectedTabIndex) {
            return false;
        }
        if (!Intrinsics.f(this.selectedItemId, editBackgroundUiModel.selectedItemId)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // test used for the int and boolean fields.
        if (Float.compare(this.opacity, editBackgroundUiModel.opacity) != 0) {
            return false;
        }
        if (Float.compare(this.blur, editBackgroundUiModel.blur) != 0) {
            return false;
        }
        if (!Intrinsics.f(this.progressLoading, editBackgroundUiModel.progressLoading)) {
            return false;
        }
        if (!Intrinsics.f(this.saveImageResult, editBackgroundUiModel.saveImageResult)) {
            return false;
        }
        if (this.shouldShowSaveImagePopup != editBackgroundUiModel.shouldShowSaveImagePopup) {
            return false;
        }
        if (!Intrinsics.f(this.objectInfo, editBackgroundUiModel.objectInfo)) {
            return false;
        }
        if (!Intrinsics.f(this.backgroundInfo, editBackgroundUiModel.backgroundInfo)) {
            return false;
        }
        return Intrinsics.f(this.availableSaveCount, editBackgroundUiModel.availableSaveCount);
    }

    @Override
    public final int hashCode() {
        int hashCode1 = 0;
        Bitmap bitmap = this.editBitmap;
        // A fold with multiplier 31 over the fields in declaration order, starting from
        // editBitmap, where a null field adds 0; the int, float and boolean fields go through the
        // HashUtils and HashCombiner helpers with the same multiplier.
        int bitmapHash = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        List backgroundTypes = this.backgroundTypes;
        int typesHash = (bitmapHash + (backgroundTypes == null ? 0 : backgroundTypes.hashCode())) * 31;
        int tabHash = HashUtils.combineInt(this.selectedTabIndex, typesHash, 31);
        Pair selectedItemId = this.selectedItemId;
        int itemHash = (tabHash + (selectedItemId == null ? 0 : selectedItemId.hashCode())) * 31;
        int opacityHash = HashCombiner.combineFloat(this.opacity, itemHash, 31);
        int blurHash = HashCombiner.combineFloat(this.blur, opacityHash, 31);
        TextResource progressLoading = this.progressLoading;
        int progressHash = (blurHash + (progressLoading == null ? 0 : progressLoading.hashCode())) * 31;
        SaveImageResult saveImageResult = this.saveImageResult;
        int saveResultHash = (progressHash + (saveImageResult == null ? 0 : saveImageResult.hashCode())) * 31;
        int popupHash = HashCombiner.combineBoolean(this.shouldShowSaveImagePopup, saveResultHash, 31);
        ImageInfo objectInfo = this.objectInfo;
        int objectHash = (popupHash + (objectInfo == null ? 0 : objectInfo.hashCode())) * 31;
        ImageInfo backgroundInfo = this.backgroundInfo;
        int hashCode11 = (objectHash + (backgroundInfo == null ? 0 : backgroundInfo.hashCode())) * 31;
        Integer availableSaveCount = this.availableSaveCount;
        // When availableSaveCount is null the result is hashCode11 itself, the same as for a count
        // of 0, because Integer 0 also hashes to 0.
        if (availableSaveCount != null) {
            hashCode1 = availableSaveCount.hashCode();
        }
        return hashCode11 + hashCode1;
    }

    @Override
    public final String toString() {
        // Field order matches the constructor's, and null fields print as "null".
        return "EditBackgroundUiModel(editBitmap=" + this.editBitmap + ", backgroundTypes=" + this.backgroundTypes + ", selectedTabIndex=" + this.selectedTabIndex + ", selectedItemId=" + this.selectedItemId + ", opacity=" + this.opacity + ", blur=" + this.blur + ", progressLoading=" + this.progressLoading + ", saveImageResult=" + this.saveImageResult + ", shouldShowSaveImagePopup=" + this.shouldShowSaveImagePopup + ", objectInfo=" + this.objectInfo + ", backgroundInfo=" + this.backgroundInfo + ", availableSaveCount=" + this.availableSaveCount + ")";
    }
}
