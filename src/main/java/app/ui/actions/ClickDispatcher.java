/*
 * Routes a click from any view that uses this listener to one of many small handlers, chosen by
 * the integer action fixed at construction, with the stored target cast to the type that handler
 * expects. Each branch reads only the action, the target and the clicked view, then returns, so
 * one class serves unrelated screens: player track settings, text fields and password toggles,
 * dialog closing, object selection, editor back handling, and calls that hand coroutines to view
 * models. A target whose runtime type does not match the cast for its action fails with a
 * ClassCastException on the first click, not at construction.
 */
package app.ui.actions;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

import com.facebook.login.DeviceAuthDialog;
import com.inmobi.media.c7_2;
import com.inmobi.media.p4_2;
import com.inmobi.media.p8_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditorBottomBar;
import ixvelio.app.remove.customview.SuperEraseSwitchView;
import ixvelio.app.remove.customview.layer.SnapLayerImageView;
import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.screen.editor.ObjectToolView;
import ixvelio.app.remove.norvitra.screen.editor.cloth.ClothController;
import ixvelio.app.remove.screen.aiart.AiArtActivity;
import ixvelio.app.remove.screen.developer.DeveloperActivity;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.photoeditor.text.input.TextColorEpoxyController;
import ixvelio.app.remove.screen.photoeditor.text.input.TextInputDialogFragment;
import ixvelio.app.remove.screen.photoeditor.view.EditorGraphicView;
import ixvelio.app.remove.screen.preview.EditorPreviewActivity;
import ixvelio.app.remove.screen.preview.customview.TemplateMenuLoadingView;
import ixvelio.app.remove.screen.preview.customview.TemplateMenuView;
import ixvelio.app.remove.screen.preview.lut.LutFilterMenuView;
import ixvelio.app.remove.screen.removebg.customview.EditBackgroundView;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

import runtime.Intrinsics;

import callback.AutoAiToolCallback;

/**
 * Click listener shared by several views; {@code action} picks the handler and
 * {@code target} is the object that handler works on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 28 each have their own case, and any other value,
     * including a negative one, falls through to the default branch.
     */
    public final int action;
    /**
     * The object that the chosen branch casts and acts on. Its type must match what that branch
     * expects for the action, because the cast happens only when a click arrives.
     */
    public final Object target;

    /**
     * The argument order is target first, then action, which is the reverse of the field
     * declaration order.
     */
    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are copied to locals once, and each case returns right after its work, so no
        // case falls through into the next.
        int actionType = this.action;
        Object targetValue = this.target;
        switch (actionType) {
            case 0: {
                TrackSelectionFragment fragment = ((TrackSelectionHolder) targetValue).owner;
                Player player = fragment.player;
                // The whole update, including closing the settings window, is skipped when there
                // is no player or the player does not offer command 29, so in that case the window
                // stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    TrackSelectionParameters params = fragment.player.getTrackSelectionParameters();
                    Player currentPlayer = fragment.player;
                    int sdkVersion = androidx.media3.common.util.Util.SDK_INT;
                    params.getClass();
                    // The builder is seeded from the current parameters, so only the settings
                    // changed below differ from what the player already uses.
                    trackselection.SelectionParametersBuilder builder = new trackselection.SelectionParametersBuilder(params);
                    builder.applyTrackType(1);
                    builder.includeTrackType(1);
                    TrackSelectionParameters newParams = builder.build();
                    currentPlayer.setTrackSelectionParameters(newParams);
                    String label = fragment.getResources().getString(R.string.exo_track_selection_auto);
                    // Index 1 of the settings adapter's sub-texts is overwritten with the
                    // localized auto label, so the settings list shows the new choice.
                    fragment.settingsAdapter.subTexts[1] = label;
                    fragment.settingsWindow.dismiss();
                }
                return;
            }
            case 1: {
                TrackItemHolder holder = (TrackItemHolder) targetValue;
                int constantValue = TrackItemHolder.INIT_MARKER;
                int adapterPosition = holder.getAdapterPosition();
                TrackSelectionFragment fragment = holder.owner;
                View itemView = fragment.settingsAnchor;
                // Position 0 opens the window with the primary options adapter and position 1 with
                // the secondary one, both anchored at the fragment's settingsAnchor view. Any
                // other position just closes the settings window.
                if (adapterPosition == 0) {
                    itemView.getClass();
                    fragment.showSettingsWindow(fragment.primaryOptionsAdapter, itemView);
                } else if (adapterPosition == 1) {
                    itemView.getClass();
                    fragment.showSettingsWindow(fragment.secondaryOptionsAdapter, itemView);
                } else {
                    fragment.settingsWindow.dismiss();
                }
                return;
            }
            case 2: {
                TrackSelectionFragment fragment = ((TrackSelectionHolder) targetValue).owner;
                Player player = fragment.player;
                if (player != null && player.isCommandAvailable(29)) {
                    TrackSelectionParameters params = fragment.player.getTrackSelectionParameters();
                    Player currentPlayer = fragment.player;
                    params.getClass();
                    trackselection.SelectionParametersBuilder builder = new trackselection.SelectionParametersBuilder(params);
                    builder.applyTrackType(3);
                    // This is written after applyTrackType, so this value is the one build sees
                    // for trackTypeFlags, even if applyTrackType set that field itself.
                    builder.trackTypeFlags = -3;
                    TrackSelectionParameters newParams = builder.build();
                    currentPlayer.setTrackSelectionParameters(newParams);
                    fragment.settingsWindow.dismiss();
                }
                return;
            }
            case 3: {
                com.facebook.internal.t0_2 dialog = (com.facebook.internal.t0_2) targetValue;
                int dialogId = com.facebook.internal.t0_2.m;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                return;
            }
            case 4: {
                DeviceAuthDialog authDialog = (DeviceAuthDialog) targetValue;
                int constantValue = DeviceAuthDialog.l;
                Intrinsics.checkNotNullParameter(authDialog, "this$0");
                authDialog.g();
                return;
            }
            case 5: {
                com.google.android.material.textfield.c_2 inputLayout = (com.google.android.material.textfield.c_2) targetValue;
                EditText editText = inputLayout.i;
                // Nothing happens when the layout has no edit text. When it has one, the content
                // is cleared if getText returned a value, and q runs even when getText returned
                // null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputLayout.q();
                }
                return;
            }
            case 6: {
                ((com.google.android.material.textfield.j_2) targetValue).u();
                return;
            }
            case 7: {
                com.google.android.material.textfield.t_2 passwordLayout = (com.google.android.material.textfield.t_2) targetValue;
                TextView editText = passwordLayout.f;
                if (editText != null) {
                    // The cursor end is captured before the transformation method changes and
                    // restored after it, so toggling visibility leaves the cursor where it was. A
                    // value below zero means there is no selection, and nothing is restored.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView currentEditText = passwordLayout.f;
                    // The toggle depends on the current method: a PasswordTransformationMethod is
                    // removed to show the text, and anything else, including none, is replaced
                    // with the shared password instance to hide it.
                    if (currentEditText != null && currentEditText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordLayout.f.setTransformationMethod(null);
                    } else {
                        passwordLayout.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordLayout.f.setSelection(selectionEnd);
                    }
                    passwordLayout.q();
                }
                return;
            }
            case 8: {
                c7_2.a((c7_2) targetValue, view);
                return;
            }
            case 9: {
                p4_2.a((p4_2) targetValue, view);
                return;
            }
            case 10: {
                p8_2.a((p8_2) targetValue, view);
                return;
            }
            case 11: {
                ObjectToolView toolView = (ObjectToolView) targetValue;
                int constantValue = ObjectToolView.INIT_MARKER;
                Intrinsics.checkNotNullParameter(toolView, "this$0");
                detection.MaskObjectAdapter adapter = toolView.objectAdapter;
                ArrayList models = adapter.getItems();
                // The mask ids are gathered before any selection changes, so the callback below
                // receives the ids of every listed item whichever way the toggle goes.
                ArrayList maskIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(models, 10));
                for (DetectObjectModel model : (ArrayList<DetectObjectModel>) models) {
                    maskIds.add(model.getRequiredMaskId());
                }
                // allSelected is true when the list is empty or every item is already selected.
                boolean allSelected;
                // The labeled blocks compute allSelected. The do-while advances while each item is
                // selected. Running out of items breaks to tag2 and sets true, while stopping on
                // an unselected item sets false and breaks past the true assignment. For three
                // items where the second is unselected, the loop stops at the second item and
                // allSelected is false.
                label:
                {
                    tag2:
                    {
                        if (!models.isEmpty()) {
                            Iterator iterator = models.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break tag2;
                                }
                            } while (((DetectObjectModel) iterator.next()).isSelected());
                            allSelected = false;
                            break label;
                        }
                    }
                    allSelected = true;
                }
                Set selectedIds = adapter.selectedMaskIds;
                // When every item is already selected the click deselects them all; otherwise it
                // selects them all. An empty list counts as all selected and takes the deselect
                // path.
                if (allSelected) {
                    ArrayList deselectModels = adapter.getItems();
                    ArrayList deselectMaskIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(deselectModels, 10));
                    for (DetectObjectModel model : (ArrayList<DetectObjectModel>) deselectModels) {
                        deselectMaskIds.add(model.getRequiredMaskId());
                    }
                    // Only the ids of listed items are removed from the adapter's shared selected
                    // set, so any ids in the set that belong to no listed item stay.
                    selectedIds.removeAll((Collection) kotlin.collections.CollectionsKt.toSet(deselectMaskIds));
                    for (DetectObjectModel model : (ArrayList<DetectObjectModel>) adapter.getItems()) {
                        model.setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    Bundle bundle = new Bundle();
                    analytics.Analytics.getInstance().client.zzy("REMOVE_OBJECT_CLICK_DESELECT_ALL", bundle);
                } else {
                    // Adding an id that is already in the set has no effect, since a Set holds
                    // each element once.
                    selectedIds.addAll(maskIds);
                    for (DetectObjectModel model : (ArrayList<DetectObjectModel>) adapter.getItems()) {
                        model.setSelected(true);
                    }
                    adapter.notifyDataSetChanged();
                    Bundle bundle = new Bundle();
                    analytics.Analytics.getInstance().client.zzy("REMOVE_OBJECT_CLICK_SELECT_ALL", bundle);
                }
                kotlin.jvm.functions.Function2 callback = toolView.onSelectionChanged;
                if (callback != null) {
                    // The flag passed is the new selection state: true after a select-all and
                    // false after a deselect-all. In the three-item case above, all three ids are
                    // sent with true.
                    callback.invoke(maskIds, !allSelected);
                }
                toolView.refreshSelectionState();
                return;
            }
            case 12: {
                EditorBottomBar bar = (EditorBottomBar) targetValue;
                int constantValue = EditorBottomBar.INIT_MARKER;
                Intrinsics.checkNotNullParameter(bar, "this$0");
                app.listeners.CancelListener listener = bar.getListener();
                // Without a listener the click is ignored. Otherwise the wrapper's a value chooses
                // the branch below, and its b value is cast to that branch's target.
                if (listener != null) {
                    androidx.appcompat.app.s_2 wrapper = (androidx.appcompat.app.s_2) listener;
                    int innerAction = wrapper.a;
                    Object innerTarget = wrapper.b;
                    switch (innerAction) {
                        case 0: {
                            kotlin.Pair[] pairs = new kotlin.Pair[1];
                            app.action.BaseEditorActivity editor = (app.action.BaseEditorActivity) innerTarget;
                            // Back is handled before the tool name is read, so the analytics event
                            // records the tool name as the delegate reports it after onBackPressed
                            // has run.
                            editor.onBackPressed();
                            String tool = editor.getEditorDelegate().getToolName();
                            Intrinsics.checkNotNullParameter(tool, "tool");
                            pairs[0] = new kotlin.Pair("current_tool_name", tool);
                            Bundle bundle = app.bundle.UiHelpers.toBundle(pairs);
                            analytics.Analytics.getInstance().client.zzy("TOOL_EDITOR_CLICK_CANCEL", bundle);
                            break;
                        }
                        // Any a value other than 0 treats the target as the remove-background
                        // fragment and only calls its back handler, with no analytics event.
                        default: {
                            RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) innerTarget;
                            int defaultIndex = RemoveBackgroundMainEditorFragment.DEFAULT_INDEX;
                            fragment.handleBackPress();
                            break;
                        }
                    }
                }
                return;
            }
            case 13: {
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) targetValue;
                int messageId = app.listeners.SnackMessageView.INIT_MARKER;
                Intrinsics.checkNotNullParameter(onClose, "$onClose");
                onClose.invoke();
                return;
            }
            case 14: {
                SuperEraseSwitchView switchView = (SuperEraseSwitchView) targetValue;
                int constantValue = SuperEraseSwitchView.INIT_MARKER;
                Intrinsics.checkNotNullParameter(switchView, "this$0");
                ((SwitchCompat) switchView.binding.superEraseSwitch).performClick();
                return;
            }
            case 15: {
                SnapLayerImageView layerView = (SnapLayerImageView) targetValue;
                int constantValue = SnapLayerImageView.INIT_MARKER;
                Intrinsics.checkNotNullParameter(layerView, "this$0");
                layerView.setSelected(true);
                return;
            }
            case 16: {
                br.ObservableDelegate graphic = (br.ObservableDelegate) targetValue;
                int constantValue = br.ObservableDelegate.INIT_MARKER;
                Intrinsics.checkNotNullParameter(graphic, "this$0");
                br.GraphicHost container = graphic.getHost();
                // A graphic with no host is left as it is; an attached one asks its host, cast to
                // EditorGraphicView, to remove it.
                if (container != null) {
                    ((EditorGraphicView) container).removeGraphic(graphic);
                }
                return;
            }
            case 17: {
                androidx.fragment.app.DialogFragment fragment = (app.dialog.ErrorPopupFragment) targetValue;
                int constantValue = app.dialog.ErrorPopupFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A plain dismiss is used here, unlike case 22, which allows state loss.
                fragment.dismiss();
                return;
            }
            case 18: {
                PopupWindow window = (PopupWindow) targetValue;
                Object set = app.dialog.TooltipHelper.INSTANCE;
                Intrinsics.checkNotNullParameter(window, "$popupWindow");
                window.dismiss();
                return;
            }
            case 19: {
                ClothController.handleClick((ClothController) targetValue, view);
                return;
            }
            case 20: {
                Activity activity = (DeveloperActivity) targetValue;
                int constantValue = DeveloperActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 21: {
                kotlin.jvm.functions.Function1 consumer = (kotlin.jvm.functions.Function1) targetValue;
                int noValue = RemoveObjectActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                // Unlike case 13, the function receives the clicked view as its argument.
                consumer.invoke(view);
                return;
            }
            case 22: {
                androidx.fragment.app.DialogFragment fragment = (removeobject.SuperEraseDialog) targetValue;
                int constantValue = removeobject.SuperEraseDialog.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // dismissAllowingStateLoss lets the dialog close even after its host has saved
                // state, where a plain dismiss would throw.
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 23: {
                TextColorEpoxyController.onColorPickerClick((TextColorEpoxyController) targetValue, view);
                return;
            }
            case 24: {
                TextInputDialogFragment.onDoneClick((TextInputDialogFragment) targetValue, view);
                return;
            }
            case 25: {
                EditorGraphicView graphicView = (EditorGraphicView) targetValue;
                int noneValue = EditorGraphicView.NONE;
                Intrinsics.checkNotNullParameter(graphicView, "this$0");
                graphicView.hideBoundaries();
                return;
            }
            case 26: {
                EditorPreviewActivity activity = (EditorPreviewActivity) targetValue;
                int noFlags = EditorPreviewActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                app.editor.preview.EditorViewModel viewModel = activity.getActivityViewModel();
                viewModel.getClass();
                // Passes uj.k0.W a scope taken from the view model and a lambda that runs
                // removeObjectsCoroutine on that view model. The click handler returns right after
                // this call.
                uj.k0.W(com.facebook.appevents.k_2.x(viewModel), null, 0,
                        (scope, continuation) -> app.editor.preview.RemoveObjectsCoroutineKt.removeObjectsCoroutine(viewModel, (kotlin.coroutines.Continuation) continuation), 3);
                return;
            }
            case 27: {
                TemplateMenuLoadingView loadingView = (TemplateMenuLoadingView) targetValue;
                int constantValue = TemplateMenuLoadingView.INIT_MARKER;
                Intrinsics.checkNotNullParameter(loadingView, "this$0");
                ixvelio.app.remove.screen.preview.customview.LoadingViewListener listener = loadingView.loadingListener;
                // A null loading listener makes the click do nothing. Otherwise the listener's
                // action value picks the branch: 16 works on the AI art view model, and any other
                // value takes the template menu path.
                if (listener != null) {
                    AutoAiToolCallback callback = (AutoAiToolCallback) listener;
                    int actionCode = callback.action;
                    Object callbackTarget = callback.target;
                    switch (actionCode) {
                        case 16: {
                            AiArtActivity activity = (AiArtActivity) callbackTarget;
                            int aiConstant = AiArtActivity.INIT_MARKER;
                            Intrinsics.checkNotNullParameter(activity, "this$0");
                            ixvelio.app.remove.screen.aiart.AiArtViewModel viewModel = activity.getViewModel();
                            viewModel.getClass();
                            uj.k0.W(com.facebook.appevents.k_2.x(viewModel), null, 0,
                                    new ixvelio.app.remove.screen.aiart.AiArtRefreshCoroutine(viewModel, null), 3);
                            break;
                        }
                        default: {
                            TemplateMenuView menuView = (TemplateMenuView) callbackTarget;
                            Intrinsics.checkNotNullParameter(menuView, "this$0");
                            ixvelio.app.remove.screen.preview.customview.TemplateMenuListener menuCallback = menuView.listener;
                            // Each link in the chain is null-checked, first the menu listener and
                            // then the host callbacks, and a missing link silently ends the click.
                            // When both are present, the editor view model is handed a template
                            // category fetch through the same uj.k0.W call used in case 26.
                            if (menuCallback != null) {
                                ixvelio.app.remove.screen.preview.customview.PreviewListener filterListener = ((ixvelio.app.remove.screen.preview.customview.SubMenuCallbacks) menuCallback).host.callbacks;
                                if (filterListener != null) {
                                    app.editor.preview.EditorViewModel editorViewModel = ((app.editor.preview.PreviewFilterListener) filterListener).activity.getActivityViewModel();
                                    editorViewModel.getClass();
                                    uj.k0.W(com.facebook.appevents.k_2.x(editorViewModel), null, 0, (scope, continuation) -> new app.editor.preview.FetchTemplateCategoriesCoroutine(editorViewModel).invoke((kotlin.coroutines.Continuation) continuation),
                                            3);
                                }
                            }
                            break;
                        }
                    }
                }
                return;
            }
            case 28: {
                LutFilterMenuView filterView = (LutFilterMenuView) targetValue;
                int constantValue = LutFilterMenuView.INIT_MARKER;
                Intrinsics.checkNotNullParameter(filterView, "this$0");
                filtermenu.ClickListenerWrapper callbacks = filterView.callbacks;
                if (callbacks != null) {
                    ixvelio.app.remove.screen.preview.customview.PreviewListener filterListener = ((ixvelio.app.remove.screen.preview.customview.SubMenuCallbacks) callbacks).host.callbacks;
                    if (filterListener != null) {
                        ((app.editor.preview.PreviewFilterListener) filterListener).onFilterClicked(null);
                    }
                }
                return;
            }
            // Every action outside 0 to 28 lands here, so a dispatcher built with any other action
            // value still casts its target to EditBackgroundView.
            default: {
                EditBackgroundView editBackgroundView = (EditBackgroundView) targetValue;
                int constantValue = EditBackgroundView.INIT_MARKER;
                Intrinsics.checkNotNullParameter(editBackgroundView, "this$0");
                // Clears the selected state of the object layer view that the edit background view
                // returns.
                editBackgroundView.getObjectLayerView().setSelected(false);
                return;
            }
        }
    }
}
