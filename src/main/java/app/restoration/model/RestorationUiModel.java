/*
 * Holds one immutable snapshot of UI state: source and output identifiers and paths, loading text,
 * an error flag, a save outcome, two saved-message flags, three video locations, the selected tab,
 * a remaining save count, and a source image and effect. State changes by building a new instance
 * through the static copy, which uses a bit mask to choose which fields come from the old model.
 * getPlayableVideoSource turns the three video locations into one string for playback.
 */
package app.restoration.model;

import ixvelio.app.remove.data.SaveImageResult;

import app.anime.result.MediaType;
import hashing.HashCombiner;
import text.TextResource;

import runtime.Intrinsics;

/**
 * Immutable UI state. equals and hashCode cover all sixteen fields, so models with the same
 * values compare equal and hash alike.
 */
public final class RestorationUiModel {

    public final Integer availableSaveCount;

    public final String editBitmapFilePath;

    public final String imageId;
    public final boolean hasError;

    public final String outputFilePath;

    public final String outputImageId;
    public final boolean showImageSavedMessage;
    public final boolean showVideoSavedMessage;

    /**
     * Never null: the full constructor, which the shorter one calls, and copy both check it.
     */
    public final MediaType tab;

    public final TextResource progressLoading;

    public final SaveImageResult saveImageResult;

    public final String videoGalleryPath;

    public final String videoInternalStoragePath;

    public final String videoUrl;

    // The picture and the effect a video is generated from (GenerateVideoContinuation).
    public final String imageUrl;

    public final String effect;

    // Fields whose bit is set in the mask are taken from the model; editBitmapFilePath, saveImageResult,
    // the saved-message flags and videoGalleryPath are otherwise cleared.
    public static RestorationUiModel copy(RestorationUiModel model, String imageId, String outputImageId, String outputFilePath, TextResource progressLoading, boolean hasError, String videoUrl, String videoInternalStoragePath, MediaType tab, Integer availableSaveCount, int mask) {
        String newEditBitmapFilePath = (mask & 1) != 0 ? model.editBitmapFilePath : null;
        String newImageId = (mask & 2) != 0 ? model.imageId : imageId;
        String newOutputImageId = (mask & 4) != 0 ? model.outputImageId : outputImageId;
        String newOutputFilePath = (mask & 8) != 0 ? model.outputFilePath : outputFilePath;
        TextResource newProgressLoading = (mask & 16) != 0 ? model.progressLoading : progressLoading;
        boolean newHasError = (mask & 32) != 0 ? model.hasError : hasError;
        SaveImageResult newSaveImageResult = (mask & 64) != 0 ? model.saveImageResult : null;
        boolean newShowImageSavedMessage = (mask & 128) != 0 ? model.showImageSavedMessage : false;
        boolean newShowVideoSavedMessage = (mask & 256) != 0 ? model.showVideoSavedMessage : false;
        String newVideoUrl = (mask & 512) != 0 ? model.videoUrl : videoUrl;
        String newVideoGalleryPath = (mask & 1024) != 0 ? model.videoGalleryPath : null;
        String newVideoInternalStoragePath = (mask & 2048) != 0 ? model.videoInternalStoragePath : videoInternalStoragePath;
        MediaType newTab;
        if ((mask & 4096) != 0) {
            newTab = model.tab;
        } else {
            newTab = tab;
        }
        Integer newAvailableSaveCount = (mask & 8192) != 0 ? model.availableSaveCount : availableSaveCount;
        // If bit 4096 is clear and the tab argument is null, the call fails here, before any
        // object is built.
        Intrinsics.checkNotNullParameter(newTab, "tab");
        // imageUrl and effect have no mask bit and are always carried over from model.
        return new RestorationUiModel(newEditBitmapFilePath, newImageId, newOutputImageId, newOutputFilePath, newProgressLoading, newHasError, newSaveImageResult, newShowImageSavedMessage, newShowVideoSavedMessage, newVideoUrl, newVideoGalleryPath, newVideoInternalStoragePath, newTab, newAvailableSaveCount, model.imageUrl, model.effect);
    }

    /**
     * Returns the first non-empty source in this order: gallery path, then internal storage path,
     * then videoUrl. Empty strings are skipped just like null. For example, a gallery path of ""
     * and an internal path of "/a.mp4" yield "/a.mp4". Only the last step turns null into "", so
     * "" means there is no source.
     */
    public final String getPlayableVideoSource() {
        String str = this.videoGalleryPath;
        if (str != null && str.length() > 0) {
            return str;
        }
        String str2 = this.videoInternalStoragePath;
        if (str2 != null && str2.length() > 0) {
            return str2;
        }
        String str3 = this.videoUrl;
        return str3 == null ? "" : str3;
    }

    @Override
    public final String toString() {
        return "RestorationUiModel(editBitmapFilePath=" + this.editBitmapFilePath + ", imageId=" + this.imageId + ", outputImageId=" + this.outputImageId + ", outputFilePath=" + this.outputFilePath + ", progressLoading=" + this.progressLoading + ", hasError=" + this.hasError + ", saveImageResult=" + this.saveImageResult + ", showImageSavedMessage=" + this.showImageSavedMessage + ", showVideoSavedMessage=" + this.showVideoSavedMessage + ", videoUrl=" + this.videoUrl + ", videoGalleryPath=" + this.videoGalleryPath + ", videoInternalStoragePath=" + this.videoInternalStoragePath + ", tab=" + this.tab + ", availableSaveCount=" + this.availableSaveCount + ", imageUrl=" + this.imageUrl + ", effect=" + this.effect + ")";
    }

    /**
     * This shorter form leaves imageUrl and effect null.
     */
    public RestorationUiModel(String editBitmapFilePath, String imageId, String outputImageId, String outputFilePath, TextResource progressLoading, boolean hasError, SaveImageResult saveImageResult, boolean showImageSavedMessage, boolean showVideoSavedMessage, String videoUrl, String videoGalleryPath, String videoInternalStoragePath, MediaType tab, Integer availableSaveCount) {
        this(editBitmapFilePath, imageId, outputImageId, outputFilePath, progressLoading, hasError, saveImageResult, showImageSavedMessage, showVideoSavedMessage, videoUrl, videoGalleryPath, videoInternalStoragePath, tab, availableSaveCount, null, null);
    }

    /**
     * Only tab is null-checked; every other reference field may be null.
     */
    public RestorationUiModel(String editBitmapFilePath, String imageId, String outputImageId, String outputFilePath, TextResource progressLoading, boolean hasError, SaveImageResult saveImageResult, boolean showImageSavedMessage, boolean showVideoSavedMessage, String videoUrl, String videoGalleryPath, String videoInternalStoragePath, MediaType tab, Integer availableSaveCount, String imageUrl, String effect) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.editBitmapFilePath = editBitmapFilePath;
        this.imageId = imageId;
        this.outputImageId = outputImageId;
        this.outputFilePath = outputFilePath;
        this.progressLoading = progressLoading;
        this.hasError = hasError;
        this.saveImageResult = saveImageResult;
        this.showImageSavedMessage = showImageSavedMessage;
        this.showVideoSavedMessage = showVideoSavedMessage;
        this.videoUrl = videoUrl;
        this.videoGalleryPath = videoGalleryPath;
        this.videoInternalStoragePath = videoInternalStoragePath;
        this.tab = tab;
        this.availableSaveCount = availableSaveCount;
        this.imageUrl = imageUrl;
        this.effect = effect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestorationUiModel)) {
            return false;
        }
        RestorationUiModel model = (RestorationUiModel) other;
        // Compares fields in constructor order, with areEqual treating two nulls as equal.
        return Intrinsics.areEqual(this.editBitmapFilePath, model.editBitmapFilePath) && Intrinsics.areEqual(this.imageId, model.imageId) && Intrinsics.areEqual(this.outputImageId, model.outputImageId) && Intrinsics.areEqual(this.outputFilePath, model.outputFilePath) && Intrinsics.areEqual(this.progressLoading, model.progressLoading) && this.hasError == model.hasError && Intrinsics.areEqual(this.saveImageResult, model.saveImageResult) && this.showImageSavedMessage == model.showImageSavedMessage && this.showVideoSavedMessage == model.showVideoSavedMessage && Intrinsics.areEqual(this.videoUrl, model.videoUrl) && Intrinsics.areEqual(this.videoGalleryPath, model.videoGalleryPath) && Intrinsics.areEqual(this.videoInternalStoragePath, model.videoInternalStoragePath) && this.tab == model.tab && Intrinsics.areEqual(this.availableSaveCount, model.availableSaveCount) && Intrinsics.areEqual(this.imageUrl, model.imageUrl) && Intrinsics.areEqual(this.effect, model.effect);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with a multiplier of 31, counting a null as 0, and
        // mixes the booleans in through HashCombiner.combine.
        String str = this.editBitmapFilePath;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.imageId;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.outputImageId;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.outputFilePath;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        TextResource progress = this.progressLoading;
        int iHashCode5 = (iHashCode4 + (progress == null ? 0 : progress.hashCode())) * 31;
        int withHasError = HashCombiner.combine(this.hasError, iHashCode5, 31);
        SaveImageResult result = this.saveImageResult;
        int iHashCode6 = (withHasError + (result == null ? 0 : result.hashCode())) * 31;
        int withImageSaved = HashCombiner.combine(this.showImageSavedMessage, iHashCode6, 31);
        int withVideoSaved = HashCombiner.combine(this.showVideoSavedMessage, withImageSaved, 31);
        String str5 = this.videoUrl;
        int iHashCode7 = (withVideoSaved + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.videoGalleryPath;
        int iHashCode8 = (iHashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.videoInternalStoragePath;
        int iHashCode9 = (iHashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        // tab is hashed without a null check; this relies on the constructor having rejected a
        // null tab.
        int iHashCode10 = (this.tab.hashCode() + iHashCode9) * 31;
        Integer num = this.availableSaveCount;
        int iHashCode11 = (iHashCode10 + (num != null ? num.hashCode() : 0)) * 31;
        int iHashCode12 = (iHashCode11 + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        // The last field is added without the trailing multiply by 31.
        return iHashCode12 + (effect != null ? effect.hashCode() : 0);
    }
}
