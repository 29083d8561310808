/*
 * Handles clicks on three editor toolbar buttons: actionType 0 goes back, 1 steps backward and any
 * other value steps forward. Each click reads the app bar's current toolListener, casts it to
 * DismissibleStringLabel and uses its resourceId to pick and cast the host screen: 0 for the AI
 * art screen, 1 for remove-object and any other value for the editor preview. Stepping moves the
 * AI art selection through its item list, undoes or redoes brush strokes or removal steps, or
 * replays preview history. New state goes into MutableStateFlow values through compareAndSet retry
 * loops, and analytics events are logged along the way.
 */
package app.listeners;

import analytics.Analytics;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.e_2;
import com.facebook.appevents.k_2;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;
import java.util.Stack;

import kotlin.collections.CollectionsKt;

import app.editor.preview.ObservableDelegate;
import app.editor.preview.EditorAction;
import app.editor.preview.EditorUiState;
import app.editor.preview.EditorViewModel;

import removeobject.BatchViewModel;
import removeobject.RemoveRedoAction;
import removeobject.RemoveUndoAction;

import uj.CoroutineLaunchers;
import runtime.Intrinsics;

import ixvelio.app.remove.customview.EditorTopAppBar;
import ixvelio.app.remove.screen.aiart.AiArtActivity;
import ixvelio.app.remove.screen.aiart.AiArtBackAction;
import ixvelio.app.remove.screen.aiart.AiArtItem;
import ixvelio.app.remove.screen.aiart.AiArtState;
import ixvelio.app.remove.screen.aiart.DismissibleStringLabel;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.preview.EditorPreviewActivity;

import brush.BrushHistory;
import brush.BrushStroke;
import undo.EditHistoryListener;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Picks the button behaviour: 0 back, 1 backward, any other value forward. It is checked
     * before the host's resourceId, giving nine branch combinations.
     */
    public final int actionType;
    public final EditorTopAppBar appBar;

    public ToolbarClickListener(EditorTopAppBar appBar, int actionType) {
        this.actionType = actionType;
        this.appBar = appBar;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        EditorTopAppBar this$0 = this.appBar;
        Object value;
        switch (i) {
            case 0: {
                Intrinsics.s(this$0, "this$0");
                // toolListener is read on every click rather than captured at construction, so a
                // listener set later is used; when it is null the click does nothing.
                ToolClickListener tool = this$0.toolListener;
                if (tool != null) {
                    // Only DismissibleStringLabel is handled; any other ToolClickListener fails
                    // here with ClassCastException.
                    DismissibleStringLabel dismissibleStringLabel = (DismissibleStringLabel) tool;
                    switch (dismissibleStringLabel.resourceId) {
                        case 0: {
                            AiArtActivity this_UNWRAPPED = (AiArtActivity) dismissibleStringLabel.host;
                            // On the AI art screen back does not call onBackPressed directly;
                            // AiArtBackAction runs as a coroutine launched on the scope that
                            // e_2.z0 returns for the activity.
                            CoroutineLaunchers.launch(e_2.z0(this_UNWRAPPED), null, 0, new AiArtBackAction(this_UNWRAPPED, null), 3);
                            break;
                        }
                        case 1: {
                            RemoveObjectActivity this_UNWRAPPED = (RemoveObjectActivity) dismissibleStringLabel.host;
                            String sessionId = this_UNWRAPPED.getSessionId();
                            new Bundle();
                            Bundle paramBuilder = new Bundle();
                            paramBuilder.putString("session_id", sessionId);
                            // Here the event is logged before onBackPressed; the preview branch
                            // below calls onBackPressed first and logs afterwards.
                            Analytics.getInstance().client.zzy("REMOVE_OBJECT_CLICK_BACK", paramBuilder);
                            this_UNWRAPPED.onBackPressed();
                            break;
                        }
                        default: {
                            EditorPreviewActivity this_UNWRAPPED = (EditorPreviewActivity) dismissibleStringLabel.host;
                            this_UNWRAPPED.onBackPressed();
                            Bundle bundle = new Bundle();
                            Analytics.getInstance().client.zzy("PREVIEW_CLICK_BACK", bundle);
                            break;
                        }
                    }
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.s(this$0, "this$0");
                ToolClickListener tool = this$0.toolListener;
                if (tool != null) {
                    DismissibleStringLabel dismissibleStringLabel = (DismissibleStringLabel) tool;
                    switch (dismissibleStringLabel.resourceId) {
                        case 0: {
                            MutableStateFlow mutableStateFlow = ((AiArtActivity) dismissibleStringLabel.host).getViewModel().uiState;
                            // Nothing changes when no item is selected, the selected item is not
                            // in the list, or it is the first one. Example: items [A, B, C] with B
                            // selected give index 0, so A becomes selected; with A selected the
                            // index becomes -1 and the selection stays.
                            AiArtItem selectedAiArt = ((AiArtState) mutableStateFlow.getValue()).selected;
                            if (selectedAiArt != null) {
                                List<AiArtItem> aiArtList = ((AiArtState) mutableStateFlow.getValue()).items;
                                int index = aiArtList.indexOf(selectedAiArt);
                                if (index != -1) {
                                    index--;
                                    if (index >= 0) {
                                        AiArtItem aiArt = (AiArtItem) aiArtList.get(index);
                                        do {
                                            // Retries until no other writer changed the state
                                            // between getValue and compareAndSet; the target item
                                            // was picked before the loop, so a retry keeps that
                                            // choice.
                                            value = mutableStateFlow.getValue();
                                        } while (!mutableStateFlow.compareAndSet(value, AiArtState.copy((AiArtState) value, null, null, null, null, aiArt, null, null, null, false, false, null, null, false, false, 16367)));
                                    }
                                }
                            }
                            break;
                        }
                        case 1: {
                            RemoveObjectActivity this_UNWRAPPED = (RemoveObjectActivity) dismissibleStringLabel.host;
                            // The condition reduces to undoStack.isEmpty(): pending brush strokes
                            // are undone first, and only when none remain does the tap undo a
                            // removal step in the editor history.
                            if (!(this_UNWRAPPED.getBinding().maskBrushLayer.getBrushState().history.undoStack.isEmpty() ^ true)) {
                                boolean canUndo = this_UNWRAPPED.getEditorDelegate().undoRedo.canUndo();
                                // The analytics event is logged only when an undo is possible, and
                                // canUndo is checked a second time before the undo is launched.
                                if (canUndo) {
                                    BatchViewModel batchViewModel = this_UNWRAPPED.getEditorDelegate();
                                    String sessionId = batchViewModel.getSessionId();
                                    String imageId = batchViewModel.getImageId();
                                    new Bundle();
                                    Bundle paramBuilder = new Bundle();
                                    paramBuilder.putString("session_id", sessionId);
                                    // Undo and redo events carry both the session id and the image
                                    // id, while the back event carries only the session id.
                                    paramBuilder.putString("image_id", imageId);
                                    Analytics.getInstance().client.zzy("REMOVE_OBJECT_CLICK_UNDO", paramBuilder);
                                    boolean canUndo2 = batchViewModel.undoRedo.canUndo();
                                    if (canUndo2) {
                                        // Any earlier undo job is cancelled before a new one
                                        // starts, and the new job is stored in undoJob so the next
                                        // tap can cancel it in turn.
                                        Job adModule = batchViewModel.undoJob;
                                        if (adModule != null) {
                                            adModule.cancel(null);
                                        }
                                        batchViewModel.undoJob = CoroutineLaunchers.launch(k_2.x(batchViewModel), null, 0, new RemoveUndoAction(batchViewModel, null), 3);
                                    }
                                }
                            } else {
                                BrushHistory history = this_UNWRAPPED.getBinding().maskBrushLayer.getBrushState().history;
                                if (!history.undoStack.isEmpty()) {
                                    // The step moves from the undo stack to the redo stack. The
                                    // listener then receives that same stroke, now on top of the
                                    // redo stack.
                                    history.redoStack.add(((BrushStroke) history.undoStack.pop()));
                                    EditHistoryListener listener = history.listener;
                                    if (listener != null) {
                                        listener.onChanged(((BrushStroke) history.redoStack.peek()));
                                    }
                                }
                            }
                            break;
                        }
                        default: {
                            EditorPreviewActivity this_UNWRAPPED = (EditorPreviewActivity) dismissibleStringLabel.host;
                            EditorViewModel model = this_UNWRAPPED.getViewModel();
                            ObservableDelegate history = model.history;
                            Stack undoStack = history.undoStack;
                            // undoStack must not be empty here, since Stack.pop throws
                            // EmptyStackException; the popped action goes onto redoStack so redo
                            // can replay it.
                            EditorAction undone = (EditorAction) undoStack.pop();
                            history.redoStack.push(undone);
                            // The new top of the stack is the state to show. When the last action
                            // was undone there is none: the image falls back to the source URI,
                            // and removal data, template, filter state and service become null.
                            EditorAction previous = (EditorAction) CollectionsKt.lastOrNull(undoStack);
                            Uri img;
                            // A remaining action whose uri is null also falls back to the initial
                            // URI.
                            if (previous == null || (img = previous.uri) == null) {
                                img = model.getInitialUri();
                            }
                            MutableStateFlow it3;
                            do {
                                // Each retry re-reads uiState and builds the copy from the value
                                // just read, so the write lands on the latest state.
                                it3 = model.uiState;
                            } while (!it3.compareAndSet(value = it3.getValue(), EditorUiState.copy((EditorUiState) value, img, null, null, previous != null ? previous.removedImageData : null, null, null, null, previous != null ? previous.appliedTemplate : null, null, false, false, false, previous != null ? previous.filterState : null, null, 12150)));
                            // The state flow is updated before the undo and redo flags and the
                            // selected service, so those steps read the restored state.
                            model.updateSaveState();
                            model.setSelectedService(previous != null ? previous.service : null);
                            Bundle bundle = new Bundle();
                            Analytics.getInstance().client.zzy("PREVIEW_CLICK_UNDO", bundle);
                            break;
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                Intrinsics.s(this$0, "this$0");
                ToolClickListener tool = this$0.toolListener;
                if (tool != null) {
                    DismissibleStringLabel dismissibleStringLabel = (DismissibleStringLabel) tool;
                    switch (dismissibleStringLabel.resourceId) {
                        case 0: {
                            MutableStateFlow mutableStateFlow = ((AiArtActivity) dismissibleStringLabel.host).getViewModel().uiState;
                            // Mirrors the backward branch toward the end of the list: with items
                            // [A, B, C] and C selected, index 3 exceeds size - 1 = 2 and nothing
                            // changes; with B selected, C becomes selected.
                            AiArtItem selectedAiArt = ((AiArtState) mutableStateFlow.getValue()).selected;
                            if (selectedAiArt != null) {
                                List<AiArtItem> aiArtList = ((AiArtState) mutableStateFlow.getValue()).items;
                                int index = aiArtList.indexOf(selectedAiArt);
                                if (index != -1) {
                                    index++;
                                    if (index <= aiArtList.size() - 1) {
                                        AiArtItem aiArt = (AiArtItem) aiArtList.get(index);
                                        do {
                                            value = mutableStateFlow.getValue();
                                        } while (!mutableStateFlow.compareAndSet(value, AiArtState.copy((AiArtState) value, null, null, null, null, aiArt, null, null, null, false, false, null, null, false, false, 16367)));
                                    }
                                }
                            }
                            break;
                        }
                        case 1: {
                            RemoveObjectActivity this_UNWRAPPED = (RemoveObjectActivity) dismissibleStringLabel.host;
                            // Redo checks the editor's redo actions first and turns to brush
                            // strokes only when there are none, the reverse of undo, which prefers
                            // brush strokes.
                            boolean canRedo = this_UNWRAPPED.getEditorDelegate().undoRedo.redoActions.isEmpty() ^ true;
                            if (canRedo) {
                                BatchViewModel batchViewModel = this_UNWRAPPED.getEditorDelegate();
                                String sessionId = batchViewModel.getSessionId();
                                String imageId = batchViewModel.getImageId();
                                new Bundle();
                                Bundle paramBuilder = new Bundle();
                                paramBuilder.putString("session_id", sessionId);
                                paramBuilder.putString("image_id", imageId);
                                Analytics.getInstance().client.zzy("REMOVE_OBJECT_CLICK_REDO", paramBuilder);
                                // Redo actions are checked again before launching; unlike undo,
                                // the returned job is not kept and no earlier redo job is
                                // cancelled.
                                boolean isEmpty = batchViewModel.undoRedo.redoActions.isEmpty();
                                if (!isEmpty) {
                                    CoroutineLaunchers.launch(k_2.x(batchViewModel), null, 0, new RemoveRedoAction(batchViewModel, null), 3);
                                }
                            } else {
                                BrushHistory history = this_UNWRAPPED.getBinding().maskBrushLayer.getBrushState().history;
                                if (!history.redoStack.isEmpty()) {
                                    // Mirror of the brush undo: the stroke moves back onto
                                    // undoStack and the listener receives it from the top of that
                                    // stack.
                                    history.undoStack.add(((BrushStroke) history.redoStack.pop()));
                                    EditHistoryListener listener = history.listener;
                                    if (listener != null) {
                                        listener.onChanged(((BrushStroke) history.undoStack.peek()));
                                    }
                                }
                            }
                            break;
                        }
                        default: {
                            EditorPreviewActivity this_UNWRAPPED = (EditorPreviewActivity) dismissibleStringLabel.host;
                            EditorViewModel model2 = this_UNWRAPPED.getViewModel();
                            ObservableDelegate history = model2.history;
                            // redoStack must not be empty, since Stack.pop throws
                            // EmptyStackException. The action moves onto undoStack, and its uri,
                            // removal data, template, filter state and service are applied as they
                            // are, with no fallback to the initial URI.
                            EditorAction nextAction = (EditorAction) history.redoStack.pop();
                            history.undoStack.push(nextAction);
                            Intrinsics.p(nextAction);
                            MutableStateFlow it3;
                            do {
                                it3 = model2.uiState;
                            } while (!it3.compareAndSet(value = it3.getValue(), EditorUiState.copy((EditorUiState) value, nextAction.uri, null, null, nextAction.removedImageData, null, null, null, nextAction.appliedTemplate, null, false, false, false, nextAction.filterState, null, 12150)));
                            // As in undo, save state and the selected service are updated only
                            // after the new state is stored.
                            model2.updateSaveState();
                            model2.setSelectedService(nextAction.service);
                            Bundle bundle = new Bundle();
                            Analytics.getInstance().client.zzy("PREVIEW_CLICK_REDO", bundle);
                            break;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }
}
