/*
 * Decodes the image being edited at a size cap chosen by subscription status and saves it to the
 * gallery. It returns whatever saveBitmapToGallery returns, or null when decoding gives no bitmap.
 * It runs straight through without suspending.
 */
package app.editor.preview;

import android.graphics.Bitmap;
import android.net.Uri;

import app.bitmap.BitmapUtils;
import app.bitmap.RemoteConfig;
import app.imageutil.AppPrefs;
import ixvelio.app.remove.IxveLioApplication;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import coroutines.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;

    public LoadBitmapCoroutine(EditorViewModel editorViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadBitmapCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        EditorViewModel editorViewModel = this.viewModel;
        Uri uri = ((EditorUiState) editorViewModel.uiState.getValue()).editingUri;
        boolean isPremium = AppPrefs.isPremium();
        // Size cap: premium users get Integer.MAX_VALUE, which means no cap. Other users get the
        // remote high dimension, or 1920 when the config has none.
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
        editorViewModel.getBitmapHandler().getClass();
        Bitmap decodeSampledBitmap = editorViewModel.getBitmapHandler().decodeSampledBitmap(uri, num.intValue());
        // A null decode ends the coroutine with null before anything is written.
        if (decodeSampledBitmap == null) {
            return null;
        }
        String uri2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
        // The suffix test is case-sensitive. A Uri ending in ".png" saves as PNG, while one ending
        // in ".PNG", or with no extension, saves as JPEG.
        Bitmap.CompressFormat compressFormat = StringsKt.endsWith(uri2, ".png", false) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // The album name comes from the app name string resource. The watermark flag is read from
        // the view model at save time.
        return editorViewModel.getBitmapHandler().saveBitmapToGallery(decodeSampledBitmap, IxveLioApplication.getContext().getString(com.karumi.dexter.R.string.app_name), compressFormat, true, (Boolean) editorViewModel.getWatermarkEnabled().getValue());
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
