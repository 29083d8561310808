/*
 * A single activity-result callback shared by the editor preview activity's launchers; kind picks
 * which result is being handled. Kind 0 takes back a picked image Uri and service, kind 1
 * refreshes after an OK result, and kind 2 applies a returned template. Any other kind stores
 * returned background-removal data in the UI state before opening the template editor. A cancelled
 * or empty result changes nothing, except in the branches that clear the selected template.
 */
package app.editor.preview;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlinx.coroutines.flow.MutableStateFlow;

import ixvelio.app.remove.screen.preview.EditorPreviewActivity;
import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewResultCallback implements ActivityResultCallback {
    public final EditorPreviewActivity activity;
    public final int kind;

    /**
     * kind is fixed per launcher and selects the branch in onActivityResult. Any value other than
     * 0, 1 or 2 takes the default branch.
     */
    public PreviewResultCallback(EditorPreviewActivity editorPreviewActivity, int i) {
        this.kind = i;
        this.activity = editorPreviewActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri;
        RemovedImageData removedImageData2 = null;
        String str = null;
        EditorPreviewActivity editorPreviewActivity = this.activity;
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i = EditorPreviewActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(editorPreviewActivity, "this$0");
                // -1 is Activity.RESULT_OK. Any other code clears the selected template and
                // ignores the data.
                if (activityResult.getResultCode() != -1) {
                    editorPreviewActivity.getActivityViewModel().setSelectedTemplate(null);
                    return;
                }
                Intent data = activityResult.getData();
                if (data != null) {
                    str = data.getStringExtra("service");
                }
                // The image is loaded only when the result carries a "uri" extra. The service may
                // still be null and is passed on as it is.
                if (data != null && (uri = (Uri) data.getParcelableExtra("uri")) != null) {
                    editorPreviewActivity.getActivityViewModel().onImageLoaded(uri, str);
                    return;
                }
                return;
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i2 = EditorPreviewActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(editorPreviewActivity, "this$0");
                if (activityResult2.getResultCode() != -1) {
                    return;
                }
                editorPreviewActivity.getActivityViewModel().refreshAll();
                return;
            case 2:
                ActivityResult activityResult3 = (ActivityResult) obj;
                int i3 = EditorPreviewActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(editorPreviewActivity, "this$0");
                if (activityResult3.getResultCode() != -1) {
                    return;
                }
                Intent data2 = activityResult3.getData();
                if (data2 == null) {
                    return;
                }
                // The template comes from the "selectedTemplate" extra, and a result without it
                // changes nothing.
                Template template = (Template) data2.getParcelableExtra("selectedTemplate");
                if (template != null) {
                    editorPreviewActivity.onTemplateSelected(template);
                    return;
                }
                return;
            default:
                ActivityResult activityResult4 = (ActivityResult) obj;
                int i4 = EditorPreviewActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(editorPreviewActivity, "this$0");
                // This branch does not check the result code. Only the presence of the "data"
                // extra decides between opening the template editor and clearing the selected
                // template.
                Intent data3 = activityResult4.getData();
                if (data3 != null) {
                    removedImageData2 = (RemovedImageData) data3.getParcelableExtra("data");
                }
                if (removedImageData2 != null) {
                    EditorViewModel activityViewModel = editorPreviewActivity.getActivityViewModel();
                    activityViewModel.getClass();
                    MutableStateFlow mutableStateFlow;
                    Object value;
                    // Compare-and-set loop: if another writer changes the state between the read
                    // and the write, the copy is rebuilt from the new value, so no concurrent
                    // update is lost. The mask 16375 is 16383 with only the bit for 8 cleared,
                    // matching the only non-null argument, removedImageData, in the fourth
                    // position.
                    do {
                        mutableStateFlow = activityViewModel.uiState;
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, EditorUiState.copy((EditorUiState) value, null, null, null, removedImageData2, null, null, null, null, null, false, false, false, null, null, 16375)));
                    // The editor opens only after the new data is in the UI state.
                    editorPreviewActivity.openTemplateEditor();
                    return;
                }
                editorPreviewActivity.getActivityViewModel().setSelectedTemplate(null);
                return;
        }
    }
}
