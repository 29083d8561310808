package app.editor.preview;

import android.graphics.Bitmap;
import android.net.Uri;

import app.action.PremiumViewModel;
import app.bitmap.BitmapUtils;
import app.bitmap.RemoteConfig;

import coroutines.Continuation2;

import concurrency.CoroutineScope;

import app.coroutine.CoroutineState;

import coroutineimpl.SuspendLambda;

import functions.ContentFunction;

import results.CoroutineUtils;

import basics.Unit;

/**
 * Writes two temp copies of the image at uri and returns the result of the second write.
 */
public final class SaveImageToFileCoroutine extends SuspendLambda implements ContentFunction {
    public final EditorViewModel viewModel;
    public final Uri uri;

    public SaveImageToFileCoroutine(EditorViewModel editorViewModel, Uri uri, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = editorViewModel;
        this.uri = uri;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return new SaveImageToFileCoroutine(this.viewModel, this.uri, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        PremiumViewModel premiumViewModel = this.viewModel;
        premiumViewModel.bitmapHandler.getClass();
        // First write: a full-size JPEG, since the Integer.MAX_VALUE bound never limits it, into
        // the large temp file. Runs before the scaled copy.
        BitmapUtils.scaleUriToFile(this.uri, Integer.MAX_VALUE, BitmapUtils.getLargeTempImageFile(), Bitmap.CompressFormat.JPEG, false);
        BitmapUtils bitmapUtils = premiumViewModel.bitmapHandler;
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        // The second copy is bounded by the remote config standard dimension and written to the
        // regular temp file. Its result is the coroutine result.
        int standardDimension2 = RemoteConfig.getStandardDimension2();
        premiumViewModel.bitmapHandler.getClass();
        return BitmapUtils.writeUriAsJpeg(bitmapUtils, this.uri, standardDimension2, BitmapUtils.getTempImageFile());
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveImageToFileCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
