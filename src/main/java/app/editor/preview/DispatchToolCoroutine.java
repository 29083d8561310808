/*
 * Runs once the editor has finished loading. It clears the loading flag, reads the Uri being
 * edited from the view model's UI state, and passes it to the view-model method picked by the tool
 * name given at construction. It then stores a new job built around a DelayCoroutine in the view
 * model, whatever the tool was. The create and invoke pair builds a fresh copy bound to the
 * caller's continuation and runs its body straight through, with no suspension point inside.
 */
package app.editor.preview;

import android.net.Uri;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import coroutines.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DispatchToolCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;
    public final String toolName;

    /**
     * Keeps the view model and tool name so create can copy them into each new instance. The 2
     * passed to super is the lambda's arity: scope and continuation.
     */
    public DispatchToolCoroutine(EditorViewModel editorViewModel, String str, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = editorViewModel;
        this.toolName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DispatchToolCoroutine(this.viewModel, this.toolName, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        EditorViewModel editorViewModel = this.viewModel;
        // Loading is turned off before dispatch, so it is off even when the name matches no case.
        editorViewModel.setLoading(false);
        Uri uri = ((EditorUiState) editorViewModel.uiState.getValue()).editingUri;
        String str = this.toolName;
        // The name must not be null, since a string switch calls hashCode on it. An unknown name
        // falls to default, and then only the job below is replaced. Both "snap_bg" and
        // "remove_background" end in openImage.
        switch (str) {
            case "snap_bg":
                editorViewModel.openImage(uri);
                break;
            case "passport_maker":
                editorViewModel.submitImage(uri);
                break;
            case "editor":
                editorViewModel.uploadImage(uri);
                break;
            case "filters":
                // Only this branch checks the Uri for null. It wraps the work in a
                // UriFetchCoroutine paired with the Default dispatcher instead of calling a
                // view-model method directly.
                Intrinsics.checkNotNullParameter(uri, "uri");
                uj.k0.W(com.facebook.appevents.k_2.x(editorViewModel), kotlinx.coroutines.Dispatchers.getDefault(), 0, new app.action.UriFetchCoroutine(editorViewModel, uri, null), 2);
                break;
            case "enhance_image":
                editorViewModel.importImage(uri);
                break;
            case "anime":
                editorViewModel.loadImage(uri);
                break;
            case "remove_background":
                editorViewModel.openImage(uri);
                break;
            case "restoration":
                editorViewModel.processImage(uri);
                break;
            case "restyle":
                editorViewModel.prepareImage(uri);
                break;
            case "sky_wizard":
                editorViewModel.readImage(uri);
                break;
            case "remove_object":
                editorViewModel.decodeImage(uri);
                break;
            default:
                break;
        }
        // Runs for every tool name and overwrites any job reference held before.
        editorViewModel.job = uj.k0.W(com.facebook.appevents.k_2.x(editorViewModel), null, 0, (scope, continuation) -> new DelayCoroutine().run((Continuation) continuation), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DispatchToolCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
