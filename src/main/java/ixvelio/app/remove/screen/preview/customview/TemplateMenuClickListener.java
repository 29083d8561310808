/*
 * Routes clicks from the template menu view to one of three behaviours, chosen by the action code
 * fixed at construction: 0 only records that the user interacted, 1 shows a revert popup, and any
 * other value opens the template list screen. The revert and "more" paths both walk the same
 * chain: the menu view's listener, then its host's callbacks, then the EditorPreviewActivity held
 * by that callback. If either link is null the click is dropped without logging. A path that
 * reaches the activity logs a named event with an empty Bundle after its UI call.
 */
package ixvelio.app.remove.screen.preview.customview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import app.action.BaseActivity;

import kotlin.Pair;

import app.editor.preview.EditorUiState;
import app.editor.preview.PreviewFilterListener;
import app.editor.preview.PreviewActionLambda;
import app.editor.preview.UnitAction;

import ixvelio.app.remove.R;
import ixvelio.app.remove.base.ContainerFragmentActivity;
import ixvelio.app.remove.screen.preview.EditorPreviewActivity;
import ixvelio.app.remove.melvovan.screen.home.list.TemplateListFragment;
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData;

import uj.Intrinsics;

public final class TemplateMenuClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 and 1 have their own cases, and every other value, negative
     * ones included, falls to the "more" branch.
     */
    public final int action;
    /**
     * Read on each click rather than cached, so a listener assigned to the view after this object
     * is built is still picked up.
     */
    public final TemplateMenuView menuView;

    public TemplateMenuClickListener(TemplateMenuView templateMenuView, int action) {
        this.action = action;
        this.menuView = templateMenuView;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        TemplateMenuView menuView = this.menuView;
        switch (action) {
            case 0:
                int touchMarker = TemplateMenuView.CLASS_MARKER;
                Intrinsics.s(menuView, "this$0");
                // Sets only the flag; no listener is consulted and no event is logged on this
                // path.
                menuView.userInteracted = true;
                return;
            case 1:
                int revertMarker = TemplateMenuView.CLASS_MARKER;
                Intrinsics.s(menuView, "this$0");
                // Null until the view is given a listener, so a click before that does nothing.
                TemplateMenuListener revertListener = menuView.listener;
                if (revertListener != null) {
                    // Both casts assume the listener is a SubMenuCallbacks and the callbacks a
                    // PreviewFilterListener; any other implementation throws ClassCastException
                    // here instead of being skipped.
                    PreviewListener previewFilterListener = ((SubMenuCallbacks) revertListener).host.callbacks;
                    if (previewFilterListener != null) {
                        EditorPreviewActivity editorPreviewActivity = ((PreviewFilterListener) previewFilterListener).activity;
                        // All three popup strings come from the activity's resources, so they
                        // follow the activity's locale.
                        String title = editorPreviewActivity.getString(R.string.popup_revert_title);
                        Intrinsics.r(title, "getString(...)");
                        String body = editorPreviewActivity.getString(R.string.popup_revert_body);
                        Intrinsics.r(body, "getString(...)");
                        String buttonText = editorPreviewActivity.getString(R.string.popup_revert_button);
                        Intrinsics.r(buttonText, "getString(...)");
                        // The popup's action is a PreviewActionLambda with code 0 bound to the
                        // same activity, so the revert work itself happens there, not in this
                        // listener.
                        BaseActivity.showPopup(editorPreviewActivity, title, body, buttonText, new PreviewActionLambda(editorPreviewActivity, 0), UnitAction.FIRST, 4);
                        // Logged only when the whole chain reached the activity and the popup call
                        // returned.
                        oe.a_2.a().logEvent("PREVIEW_TEMPLATE_CLICK_REVERT", new Bundle());
                        return;
                    }
                    return;
                }
                return;
            default:
                int moreMarker = TemplateMenuView.CLASS_MARKER;
                Intrinsics.s(menuView, "this$0");
                TemplateMenuListener moreListener = menuView.listener;
                if (moreListener != null) {
                    PreviewListener previewFilterListener = ((SubMenuCallbacks) moreListener).host.callbacks;
                    if (previewFilterListener != null) {
                        Pair[] pairs = new Pair[3];
                        PreviewFilterListener menuListener = (PreviewFilterListener) previewFilterListener;
                        int containerMarker = ContainerFragmentActivity.CLASS_MARKER;
                        EditorPreviewActivity editorPreviewActivity = menuListener.activity;
                        // Both the removed-image data and the template list are read from the view
                        // model's current uiState value, so they reflect the state at the moment
                        // of the click.
                        RemovedImageData removedImageData = ((EditorUiState) editorPreviewActivity.getActivityViewModel().uiState.getValue()).removedImageData;
                        List categories = ((EditorUiState) editorPreviewActivity.getActivityViewModel().uiState.getValue()).templates;
                        Intrinsics.s(categories, "categories");
                        // Three extras go to the template list screen: the removed-image data
                        // under "rmbg", no preselected category, and the full category list.
                        pairs[0] = new Pair("rmbg", removedImageData);
                        pairs[1] = new Pair("selectedCategory", null);
                        pairs[2] = new Pair("categories", categories);
                        // The intent hosts TemplateListFragment inside ContainerFragmentActivity,
                        // with the three pairs passed through ra.d_2.w as its extras.
                        Intent intent = ContainerFragmentActivity.Companion.build(editorPreviewActivity, TemplateListFragment.class, ra.d_2.w(pairs));
                        // Launched through the activity's template launcher rather than a plain
                        // startActivity call.
                        editorPreviewActivity.getThirdLauncher().launch(intent);
                        oe.a_2.a().logEvent("PREVIEW_TEMPLATE_CLICK_MORE", new Bundle());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
