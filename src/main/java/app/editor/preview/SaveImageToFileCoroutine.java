/*
 * Writes two JPEG copies of one image Uri and returns the result of the second write. The first
 * copy is uncapped and goes to the large temp file. The second is capped at the remote standard
 * dimension and goes to the regular temp file. Both writes run straight through inside the
 * coroutine, in that order.
 */
package app.editor.preview;

import android.graphics.Bitmap;
import android.net.Uri;

import app.action.PremiumViewModel;
import app.bitmap.BitmapUtils;
import app.bitmap.RemoteConfig;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import coroutines.CoroutineUtils;

import kotlin.Unit;

public final class SaveImageToFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed as EditorViewModel but used through its PremiumViewModel type, which supplies
     * getBitmapHandler.
     */
    public final EditorViewModel viewModel;
    public final Uri uri;

    public SaveImageToFileCoroutine(EditorViewModel editorViewModel, Uri uri, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = editorViewModel;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveImageToFileCoroutine(this.viewModel, this.uri, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        PremiumViewModel premiumViewModel = this.viewModel;
        premiumViewModel.getBitmapHandler().getClass();
        // Integer.MAX_VALUE leaves the size uncapped. This call's result is discarded; only the
        // second write's result is returned.
        BitmapUtils.INSTANCE.scaleUriToFile(this.uri, Integer.MAX_VALUE, BitmapUtils.INSTANCE.getLargeTempImageFile(), Bitmap.CompressFormat.JPEG, false);
        BitmapUtils bitmapUtils = premiumViewModel.getBitmapHandler();
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        int standardDimension2 = RemoteConfig.getStandardDimension2();
        premiumViewModel.getBitmapHandler().getClass();
        // The cap comes from RemoteConfig at run time, so the second file's size follows the
        // current config value.
        return bitmapUtils.writeUriAsJpeg(this.uri, standardDimension2, BitmapUtils.INSTANCE.getTempImageFile());
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveImageToFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
