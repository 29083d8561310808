/*
 * Handles a long press on the editor toolbar as a revert request, dispatched on the host screen
 * chosen by the tool listener's resourceId. On the AI art screen it does nothing and returns
 * false. On remove-object it logs the press and shows a revert confirmation only when the edit
 * history has changes. On the editor preview it shows the confirmation with no check and returns
 * true. The result goes through AppUtils.booleanOrFalse, which receives null when the app bar has
 * no tool listener.
 */
package app.listeners;

import analytics.Analytics;

import android.os.Bundle;
import android.view.View;

import base.DialogPopupKt;

import app.editor.preview.PreviewActionLambda;
import app.editor.preview.UnitAction;

import removeobject.RevertDialogAction;

import runtime.Intrinsics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditorTopAppBar;
import ixvelio.app.remove.screen.aiart.DismissibleStringLabel;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.preview.EditorPreviewActivity;

import app.util.AppUtils;

public final class ToolbarLongClickListener implements View.OnLongClickListener {
    public final EditorTopAppBar appBar;

    public ToolbarLongClickListener(EditorTopAppBar appBar) {
        this.appBar = appBar;
    }

    @Override
    public final boolean onLongClick(View view) {
        EditorTopAppBar this$0 = this.appBar;
        Intrinsics.s(this$0, "this$0");
        boolean booleanOrFalse;
        ToolClickListener tool = this$0.toolListener;
        Boolean bool = null;
        if (tool != null) {
            DismissibleStringLabel dismissibleStringLabel = (DismissibleStringLabel) tool;
            switch (dismissibleStringLabel.resourceId) {
            case 0:
                // Returning false tells Android the long press was not consumed.
                bool = Boolean.FALSE;
                break;
            case 1: {
                RemoveObjectActivity this_UNWRAPPED = (RemoveObjectActivity) dismissibleStringLabel.host;
                String sessionId = this_UNWRAPPED.getSessionId();
                new Bundle();
                Bundle paramBuilder = new Bundle();
                paramBuilder.putString("session_id", sessionId);
                Analytics.getInstance().tracker.zzy("REMOVE_OBJECT_CLICK_REVERT", paramBuilder);
                // The click event is logged on every long press here, but the popup and its launch
                // event appear only when the history has changes.
                booleanOrFalse = this_UNWRAPPED.getEditorDelegate().getEditHistory().hasChanges();
                if (booleanOrFalse) {
                    sessionId = this_UNWRAPPED.getSessionId();
                    new Bundle();
                    paramBuilder = new Bundle();
                    paramBuilder.putString("session_id", sessionId);
                    Analytics.getInstance().tracker.zzy("POPUP_REVERT_LAUNCH", paramBuilder);
                    String title = this_UNWRAPPED.getString(R.string.popup_revert_title);
                    Intrinsics.r(title, "getString(...)");
                    String body = this_UNWRAPPED.getString(R.string.popup_revert_body);
                    Intrinsics.r(body, "getString(...)");
                    String yesCta = this_UNWRAPPED.getString(R.string.popup_revert_button);
                    Intrinsics.r(yesCta, "getString(...)");
                    DialogPopupKt.showDialogPopup(
                        this_UNWRAPPED, title, body, yesCta, new RevertDialogAction(this_UNWRAPPED, 0), new RevertDialogAction(this_UNWRAPPED, 1)
                    );
                }
                // hasChanges is read again for the return value, so a long press with nothing to
                // revert is reported as not consumed.
                bool = Boolean.valueOf(this_UNWRAPPED.getEditorDelegate().getEditHistory().hasChanges());
                break;
            }
            default: {
                EditorPreviewActivity this_UNWRAPPED = (EditorPreviewActivity) dismissibleStringLabel.host;
                String title = this_UNWRAPPED.getString(R.string.popup_revert_title);
                Intrinsics.r(title, "getString(...)");
                String body = this_UNWRAPPED.getString(R.string.popup_revert_body);
                Intrinsics.r(body, "getString(...)");
                String yesCta = this_UNWRAPPED.getString(R.string.popup_revert_button);
                Intrinsics.r(yesCta, "getString(...)");
                // No history check and no analytics event here; the confirm callback is
                // PreviewActionLambda with argument 2 and the other callback is UnitAction.SECOND.
                DialogPopupKt.showDialogPopup(
                    this_UNWRAPPED, title, body, yesCta, new PreviewActionLambda(this_UNWRAPPED, 2), UnitAction.SECOND
                );
                bool = Boolean.TRUE;
                break;
            }
            }
        }
        return AppUtils.booleanOrFalse(bool);
    }
}
