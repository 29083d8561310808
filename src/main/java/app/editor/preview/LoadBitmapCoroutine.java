package app.editor.preview;

import android.graphics.Bitmap;
import android.net.Uri;

import app.bitmap.BitmapUtils;
import app.bitmap.RemoteConfig;
import app.imageutil.AppPrefs;

import coroutines.Continuation2;

import concurrency.CoroutineScope;

import app.coroutine.CoroutineState;

import coroutineimpl.SuspendLambda;

import text.StringsKt;

import functions.ContentFunction;

import results.CoroutineUtils;

import runtime.Intrinsics;

import basics.Unit;

/**
 * Decodes the editing uri within a size bound and saves it to the gallery. Returns null when
 * decoding fails.
 */
public final class LoadBitmapCoroutine extends SuspendLambda implements ContentFunction {
    public final EditorViewModel viewModel;

    public LoadBitmapCoroutine(EditorViewModel editorViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return new LoadBitmapCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        EditorViewModel editorViewModel = this.viewModel;
        Uri uri = ((EditorUiState) editorViewModel.uiState3.getValue()).editingUri;
        boolean isPremium = AppPrefs.isPremium();
        // The size bound defaults to 1920. Premium users get no bound. Otherwise the remote
        // highDimension is used when it is set.
        Integer num = 1920;
        if (isPremium) {
            num = Integer.MAX_VALUE;
        } else {
            RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
            Integer highDimension = RemoteConfig.getRemoveObjectConfig().getHighDimension();
            if (highDimension != null) {
                num = highDimension;
            }
        }
        editorViewModel.bitmapHandler.getClass();
        Bitmap decodeSampledBitmap = BitmapUtils.decodeSampledBitmap(uri, num.intValue());
        // Nothing is saved when decoding fails.
        if (decodeSampledBitmap == null) {
            return null;
        }
        String uri2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
        Bitmap.CompressFormat compressFormat = StringsKt.endsWith(uri2, ".png", false) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // The current watermarkEnabled value is passed through as a Boolean.
        return BitmapUtils.saveBitmapToGallery$default(editorViewModel.bitmapHandler, decodeSampledBitmap, null, compressFormat, (Boolean) editorViewModel.watermarkEnabled.getValue(), 10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBitmapCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
