/*
 * Immutable snapshot of the editor screen: working and mask bitmaps, crop rectangle, their file
 * paths, brush mode, save result, image URI, save-popup flag and remaining save count. Callers
 * never mutate it; copy builds a new instance, taking each field either from an argument or from
 * an existing model according to a bit mask. equals, hashCode and toString each cover all ten
 * fields in constructor order. MergeMaskCoroutine reads editingBitmap from the view model's
 * current state to decide whether there is anything to merge.
 */
package app.editor.state;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import hashing.HashCombiner;

import app.constants5.BNhDTHWuS;

import ixvelio.app.remove.data.SaveImageResult;

import kotlin.jvm.internal.Intrinsics;

public final class MainEditorUiModel {
   /**
    * Null means there is nothing to edit; MergeMaskCoroutine then returns without setting loading.
    */
   public final Bitmap editingBitmap;
   public final Bitmap maskBitmap;
   public final Rect cropRect;
   public final String editingBitmapPath;
   public final String maskBitmapPath;
   /**
    * The only field checked for null; every other reference field may be null.
    */
   public final BrushMode brushMode;
   public final SaveImageResult saveImageResult;
   public final Uri imageUri;
   public final boolean shouldShowSaveImagePopup;
   /**
    * Boxed so that an unknown count (null) is distinct from zero saves.
    */
   public final Integer availableSaveCount;

   /**
    * Default state: every field null or false except brushMode, which starts as ERASE.
    */
   public MainEditorUiModel() {
      this((Bitmap)null, (Bitmap)null, (Rect)null, (String)null, (String)null, BrushMode.ERASE, (SaveImageResult)null, (Uri)null, false, (Integer)null);
   }

   public MainEditorUiModel(Bitmap editingBitmap, Bitmap maskBitmap, Rect cropRect, String editingBitmapPath, String maskBitmapPath, BrushMode brushMode, SaveImageResult saveImageResult, Uri imageUri, boolean shouldShowSaveImagePopup, Integer availableSaveCount) {
      // Throws at construction if brushMode is null, so the field can be dereferenced in hashCode
      // without a check.
      Intrinsics.checkNotNullParameter(brushMode, "brushMode");
      this.editingBitmap = editingBitmap;
      this.maskBitmap = maskBitmap;
      this.cropRect = cropRect;
      this.editingBitmapPath = editingBitmapPath;
      this.maskBitmapPath = maskBitmapPath;
      this.brushMode = brushMode;
      this.saveImageResult = saveImageResult;
      this.imageUri = imageUri;
      this.shouldShowSaveImagePopup = shouldShowSaveImagePopup;
      this.availableSaveCount = availableSaveCount;
   }

   // Each set bit in mask takes that value from model instead of the argument
   public static MainEditorUiModel copy(MainEditorUiModel model, Bitmap editingBitmap, Bitmap maskBitmap, Rect cropRect, String editingBitmapPath, String maskBitmapPath, BrushMode brushMode, SaveImageResult saveImageResult, Uri imageUri, boolean shouldShowSaveImagePopup, Integer availableSaveCount, int mask) {
      // Bits follow constructor order: 1 editingBitmap, 2 maskBitmap, 4 cropRect, 8
      // editingBitmapPath, 16 maskBitmapPath, 32 brushMode, 64 saveImageResult, 128 imageUri, 256
      // shouldShowSaveImagePopup, 512 availableSaveCount. For example mask 1022 has every bit but
      // 1 set, so only the editingBitmap argument is used and all else comes from model.
      if ((mask & 1) != 0) {
         editingBitmap = model.editingBitmap;
      }

      if ((mask & 2) != 0) {
         maskBitmap = model.maskBitmap;
      }

      Bitmap resolvedMaskBitmap = maskBitmap;
      if ((mask & 4) != 0) {
         cropRect = model.cropRect;
      }

      Rect resolvedCropRect = cropRect;
      if ((mask & 8) != 0) {
         editingBitmapPath = model.editingBitmapPath;
      }

      String resolvedEditingBitmapPath = editingBitmapPath;
      if ((mask & 16) != 0) {
         maskBitmapPath = model.maskBitmapPath;
      }

      String resolvedMaskBitmapPath = maskBitmapPath;
      if ((mask & 32) != 0) {
         brushMode = model.brushMode;
      }

      BrushMode resolvedBrushMode = brushMode;
      if ((mask & 64) != 0) {
         saveImageResult = model.saveImageResult;
      }

      SaveImageResult resolvedSaveImageResult = saveImageResult;
      if ((mask & 128) != 0) {
         imageUri = model.imageUri;
      }

      Uri resolvedImageUri = imageUri;
      if ((mask & 256) != 0) {
         shouldShowSaveImagePopup = model.shouldShowSaveImagePopup;
      }

      boolean resolvedShouldShowSaveImagePopup = shouldShowSaveImagePopup;
      if ((mask & 512) != 0) {
         availableSaveCount = model.availableSaveCount;
      }

      // Checked after resolution, so a null brushMode argument is fine when bit 32 is set; it only
      // throws when the bit is clear.
      Intrinsics.checkNotNullParameter(resolvedBrushMode, "brushMode");
      return new MainEditorUiModel(editingBitmap, resolvedMaskBitmap, resolvedCropRect, resolvedEditingBitmapPath, resolvedMaskBitmapPath, resolvedBrushMode, resolvedSaveImageResult, resolvedImageUri, resolvedShouldShowSaveImagePopup, availableSaveCount);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MainEditorUiModel)) {
         return false;
      } else {
         MainEditorUiModel model = (MainEditorUiModel)other;
         // areEqual is null-safe: two nulls count as equal, one null does not.
         if (!Intrinsics.areEqual(this.editingBitmap, model.editingBitmap)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maskBitmap, model.maskBitmap)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cropRect, model.cropRect)) {
            return false;
         } else if (!Intrinsics.areEqual(this.editingBitmapPath, model.editingBitmapPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maskBitmapPath, model.maskBitmapPath)) {
            return false;
         } else if (this.brushMode != model.brushMode) {
            return false;
         } else if (!Intrinsics.areEqual(this.saveImageResult, model.saveImageResult)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUri, model.imageUri)) {
            return false;
         } else if (this.shouldShowSaveImagePopup != model.shouldShowSaveImagePopup) {
            return false;
         } else {
            return Intrinsics.areEqual(this.availableSaveCount, model.availableSaveCount);
         }
      }
   }

   @Override
   public final int hashCode() {
      // result is reused: first it holds the imageUri hash, 0 when that is null, and at the end
      // the final hash.
      int result = 0;
      int editingBitmapHash;
      if (this.editingBitmap == null) {
         editingBitmapHash = 0;
      } else {
         editingBitmapHash = this.editingBitmap.hashCode();
      }

      int maskBitmapHash;
      if (this.maskBitmap == null) {
         maskBitmapHash = 0;
      } else {
         maskBitmapHash = this.maskBitmap.hashCode();
      }

      int cropRectHash;
      if (this.cropRect == null) {
         cropRectHash = 0;
      } else {
         cropRectHash = this.cropRect.hashCode();
      }

      int editingBitmapPathHash;
      if (this.editingBitmapPath == null) {
         editingBitmapPathHash = 0;
      } else {
         editingBitmapPathHash = this.editingBitmapPath.hashCode();
      }

      int maskBitmapPathHash;
      if (this.maskBitmapPath == null) {
         maskBitmapPathHash = 0;
      } else {
         maskBitmapPathHash = this.maskBitmapPath.hashCode();
      }

      // No null check needed because the constructor rejects a null brushMode.
      int brushModeHash = this.brushMode.hashCode();
      int saveImageResultHash;
      if (this.saveImageResult == null) {
         saveImageResultHash = 0;
      } else {
         saveImageResultHash = this.saveImageResult.hashCode();
      }

      if (this.imageUri != null) {
         result = this.imageUri.hashCode();
      }

      // Fields are folded in constructor order with multiplier 31, with null fields contributing
      // 0. For example, if only editingBitmap hashes to 1 and the rest are 0, this line gives (0 +
      // 1 * 31) * 31 = 961.
      int hash = (maskBitmapHash + editingBitmapHash * 31) * 31;
      int cropStep = (hash + cropRectHash) * 31;
      hash = (cropStep + editingBitmapPathHash) * 31;
      hash = (hash + maskBitmapPathHash) * 31;
      hash = (hash + brushModeHash) * 31;
      hash = (hash + saveImageResultHash) * 31;
      // (hash + result) * 31 adds the imageUri hash; HashCombiner then folds in the popup flag.
      hash = HashCombiner.combineBoolean(this.shouldShowSaveImagePopup, (hash + result) * 31, 31);
      // availableSaveCount is added last without a further multiply; a null count adds nothing.
      if (this.availableSaveCount == null) {
         result = hash;
      } else {
         result = this.availableSaveCount.hashCode();
         result += hash;
      }

      return result;
   }

   @Override
   public final String toString() {
      Bitmap editing = this.editingBitmap;
      Bitmap mask = this.maskBitmap;
      Rect crop = this.cropRect;
      String editingPath = this.editingBitmapPath;
      String maskPath = this.maskBitmapPath;
      BrushMode mode = this.brushMode;
      SaveImageResult saveResult = this.saveImageResult;
      Uri uri = this.imageUri;
      boolean showSavePopup = this.shouldShowSaveImagePopup;
      Integer saveCount = this.availableSaveCount;
      // Output lists the fields in the same order as the constructor.
      StringBuilder builder = new StringBuilder();
      builder.append("MainEditorUiModel(editingBitmap=");
      builder.append(editing);
      builder.append(", maskBitmap=");
      builder.append(mask);
      builder.append(", cropRect=");
      builder.append(crop);
      builder.append(", editingBitmapPath=");
      builder.append(editingPath);
      builder.append(", maskBitmapPath=");
      builder.append(maskPath);
      builder.append(", brushMode=");
      builder.append(mode);
      builder.append(", saveImageResult=");
      builder.append(saveResult);
      builder.append(BNhDTHWuS.VgwS);
      builder.append(uri);
      builder.append(", shouldShowSaveImagePopup=");
      builder.append(showSavePopup);
      builder.append(", availableSaveCount=");
      builder.append(saveCount);
      builder.append(")");
      return builder.toString();
   }
}
