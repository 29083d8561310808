package app.editor.preview;

import android.net.Uri;

import app.action.ProcessUriCoroutine;

import coroutines.Continuation2;

import concurrency.CoroutineScope;
import concurrency.Dispatchers;

import app.coroutine.CoroutineState;

import coroutineimpl.SuspendLambda;

import functions.ContentFunction;

import results.CoroutineUtils;

import runtime.Builders;
import runtime.Intrinsics;

import basics.Unit;

/**
 * Clears loading, routes toolName to the matching screen and then starts the delay job.
 */
public final class DispatchToolCoroutine extends SuspendLambda implements ContentFunction {
    public final EditorViewModel viewModel;
    public final String toolName;

    public DispatchToolCoroutine(EditorViewModel editorViewModel, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = editorViewModel;
        this.toolName = str;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return new DispatchToolCoroutine(this.viewModel, this.toolName, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        EditorViewModel editorViewModel = this.viewModel;
        editorViewModel.setLoading(false);
        // The uri is read from the state when the coroutine runs, not when it was launched.
        Uri uri = ((EditorUiState) editorViewModel.uiState3.getValue()).editingUri;
        String str = this.toolName;
        // A Java switch on a null String throws NullPointerException, so toolName must be
        // non-null.
        switch (str) {
            // snap_bg and remove_background both open the same screen.
            case "snap_bg":
                editorViewModel.openMelvoVan(uri);
                break;
            case "passport_maker":
                editorViewModel.openNorviTra(uri);
                break;
            case "editor":
                editorViewModel.openEditor(uri);
                break;
            // filters opens no screen. It processes the uri on the Default dispatcher and requires
            // a non-null uri.
            case "filters":
                Intrinsics.checkNotNullParameter(uri, "uri");
                Builders.launch(com.facebook.appevents.k_2.x(editorViewModel), Dispatchers.Default, 0, new ProcessUriCoroutine(editorViewModel, uri, null), 2);
                break;
            case "enhance_image":
                editorViewModel.openEnhanceImage(uri);
                break;
            case "anime":
                editorViewModel.openAnime(uri);
                break;
            case "remove_background":
                editorViewModel.openMelvoVan(uri);
                break;
            case "restoration":
                editorViewModel.openRestoration(uri);
                break;
            case "restyle":
                editorViewModel.openRestyle(uri);
                break;
            case "sky_wizard":
                editorViewModel.openSkyWizard(uri);
                break;
            case "remove_object":
                editorViewModel.openRemoveObject(uri);
                break;
            // Unknown tool names do nothing, but the delay job below still starts.
            default:
                break;
        }
        // Stores the new job in job, replacing any earlier reference.
        editorViewModel.job = Builders.launch(com.facebook.appevents.k_2.x(editorViewModel), null, 0, new DelayCoroutine(2, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DispatchToolCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
