/*
 * Handles the five click actions of the edit-background screen, with each listener instance doing
 * the one action chosen by the actionId passed along with the fragment. Back pops the navigation
 * back stack. The banner opens an edit deep link, falling back to a store page, and its close
 * action hides the banner. Undo and redo move EditSnapshot entries between the view model's two
 * stacks. After a move, the snapshot on top of the undo stack is written into the UI state flow
 * through a compare-and-set retry loop, and back, undo and redo each log an event.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.action.BaseActivity;
import tg.AppContext;
import binding.AdMessage;
import app.util.AppUtils;
import app.imageutil.AppPrefs;
import util.ContextHolder;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import ixvelio.app.remove.IxveLioApplication;

import uj.q1_2;

public final class EditBackgroundClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 opens the edit deep link, 2 hides the banner, 3 is undo, and any other value
     * runs redo.
     */
    public final int actionId;
    public final EditBackgroundFragment fragment;

    public EditBackgroundClickListener(EditBackgroundFragment editBackgroundFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = editBackgroundFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String deepLink;
        int action = this.actionId;
        EditBackgroundFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int backIndex = EditBackgroundFragment.NO_FLAG;
                q1_2.s(fragment, "this$0");
                com.bumptech.glide.e_2.r0(fragment).popBackStack();
                Bundle bundle = new Bundle();
                oe.a_2.a().logEvent("REMOVEBG_EDITBG_CLICK_BACK", bundle);
                break;
            case 1:
                int magicCutIndex = EditBackgroundFragment.NO_FLAG;
                q1_2.s(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                Uri uri;
                // The saved editing-photo URI is read from preferences only when the host is not a
                // BaseActivity with launchedFromIntent set; otherwise uri stays null and the bare
                // edit link is opened without it.
                if (!AppUtils.booleanOrFalse(baseActivity != null ? Boolean.valueOf(baseActivity.launchedFromIntent) : null)) {
                    IxveLioApplication application = IxveLioApplication.instance;
                    uri = Uri.parse(AppPrefs.getStringPref(AppContext.getContext(), "EDITING_PHOTO_URI"));
                } else {
                    uri = null;
                }
                Context context = ((ContextHolder) fragment.contextHolder.getValue()).context;
                deepLink = uri != null ? a2.t_2.k("magiccut://edit?uri=", uri) : "magiccut://edit";
                Object result;
                // result is Unit when startActivity succeeds; on any Throwable it holds what E
                // returns for it, and the fallback below runs only when exceptionOrNull finds an
                // exception in result.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)));
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = sh.m_2.E(throwable);
                }
                // Fall back to the store page when the deep link can't be opened
                if (core.Results.exceptionOrNull(result) != null) {
                    try {
                        // A failure of this second launch is caught as well and not acted on
                        // further.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.magiccut")));
                    } catch (Throwable throwable) {
                        sh.m_2.E(throwable);
                    }
                }
                break;
            case 2:
                int bannerIndex = EditBackgroundFragment.NO_FLAG;
                q1_2.s(fragment, "this$0");
                AdMessage adMessage = fragment.binding;
                q1_2.p(adMessage);
                ConstraintLayout magicCutBanner = (ConstraintLayout) adMessage.magicCutBanner;
                q1_2.r(magicCutBanner, "magicCutBanner");
                // 8 is View.GONE, so the banner is taken out of the layout rather than just made
                // invisible; nothing in this listener shows it again.
                magicCutBanner.setVisibility(8);
                break;
            case 3:
                int undoIndex = EditBackgroundFragment.NO_FLAG;
                q1_2.s(fragment, "this$0");
                EditBackgroundViewModel viewModel = fragment.getViewModel();
                // Undo needs at least two snapshots, because the bottom one is the state being
                // returned to and is never popped; with a single snapshot the click only logs the
                // event.
                if (viewModel.undoStack.size() > 1) {
                    viewModel.redoStack.add(viewModel.undoStack.pop());
                    // After the pop, the new top of undoStack is the state to restore, and it
                    // stays on the stack so a later undo or redo can find it.
                    EditSnapshot editSnapshot = (EditSnapshot) viewModel.undoStack.peek();
                    MutableStateFlow stateFlow;
                    Object expected;
                    EditBackgroundUiModel uiModel;
                    int selectedIndex;
                    // The new state is rebuilt from the value read on each pass. The loop repeats
                    // until stateFlow.compareAndSet accepts it for that same value.
                    do {
                        stateFlow = viewModel.getUiState();
                        expected = stateFlow.getValue();
                        uiModel = (EditBackgroundUiModel) expected;
                        List backgroundTypes = ((EditBackgroundUiModel) stateFlow.getValue()).backgroundTypes;
                        // selectedIndex is the snapshot's background type's position in
                        // backgroundTypes, or 0 if the list is null, the snapshot has no
                        // backgroundInfo or the type is not listed; e.g. types [A, B, C] with
                        // snapshot type C give 2, while a missing type gives indexOf -1 and so 0.
                        selectedIndex = 0;
                        if (backgroundTypes != null) {
                            kotlin.Pair backgroundInfo = editSnapshot.backgroundInfo;
                            int index = backgroundTypes.indexOf(backgroundInfo != null ? (BackgroundType) backgroundInfo.getFirst() : null);
                            if (index != -1) {
                                selectedIndex = index;
                            }
                        }
                    } while (!stateFlow.compareAndSet(expected,
                            EditBackgroundUiModel.copy$default(uiModel, null, null, selectedIndex, editSnapshot.backgroundInfo, editSnapshot.opacity, editSnapshot.blur, null, null, false, editSnapshot.saveImageInfo, editSnapshot.availableSaveInfo,
                            null, 2499)));
                }
                Bundle bundle2 = new Bundle();
                oe.a_2.a().logEvent("REMOVEBG_EDITBG_CLICK_UNDO", bundle2);
                break;
            default:
                int redoIndex = EditBackgroundFragment.NO_FLAG;
                q1_2.s(fragment, "this$0");
                EditBackgroundViewModel viewModel2 = fragment.getViewModel();
                // Redo runs only when a snapshot is waiting; it moves the redo top back onto
                // undoStack, so the peek below returns exactly that snapshot.
                if (!viewModel2.redoStack.isEmpty()) {
                    viewModel2.undoStack.add(viewModel2.redoStack.pop());
                    EditSnapshot editSnapshot2 = (EditSnapshot) viewModel2.undoStack.peek();
                    MutableStateFlow stateFlow;
                    Object expected;
                    EditBackgroundUiModel uiModel;
                    int selectedIndex;
                    // Same compare-and-set loop as undo, so the restored fields come from the
                    // redone snapshot.
                    do {
                        stateFlow = viewModel2.getUiState();
                        expected = stateFlow.getValue();
                        uiModel = (EditBackgroundUiModel) expected;
                        List backgroundTypes = ((EditBackgroundUiModel) stateFlow.getValue()).backgroundTypes;
                        selectedIndex = 0;
                        if (backgroundTypes != null) {
                            kotlin.Pair backgroundInfo = editSnapshot2.backgroundInfo;
                            int index = backgroundTypes.indexOf(backgroundInfo != null ? (BackgroundType) backgroundInfo.getFirst() : null);
                            if (index != -1) {
                                selectedIndex = index;
                            }
                        }
                    } while (!stateFlow.compareAndSet(expected,
                            EditBackgroundUiModel.copy$default(uiModel, null, null, selectedIndex, editSnapshot2.backgroundInfo, editSnapshot2.opacity, editSnapshot2.blur, null, null, false, editSnapshot2.saveImageInfo, editSnapshot2.availableSaveInfo,
                            null, 2499)));
                }
                Bundle bundle3 = new Bundle();
                oe.a_2.a().logEvent("REMOVEBG_EDITBG_CLICK_REDO", bundle3);
                break;
        }
    }
}
