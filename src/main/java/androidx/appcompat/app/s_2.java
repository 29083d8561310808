package androidx.appcompat.app;

import android.os.Bundle;

import app.action.BaseEditorActivity;
import app.listeners.CancelListener;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import removebgcallbacks.EditorExportCallback;
import support.SharedHelpers;

/**
 * The editor bottom bar's Cancel/Done handling under R8's name (its bodies were folded into
 * ClickDispatcher case 12 and MultiActionLambda kind 7). Kind a = 0: b is a BaseEditorActivity;
 * any other kind: b is a RemoveBackgroundMainEditorFragment.
 */
public final class s_2 implements CancelListener {
    public final int a;
    public final Object b;

    public s_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    /** Back is handled before the tool name is read, so the logged name is the one after going back. */
    @Override
    public void onCancelClick() {
        if (a != 0) {
            ((RemoveBackgroundMainEditorFragment) b).handleBackPress();
            return;
        }
        BaseEditorActivity editor = (BaseEditorActivity) b;
        editor.onBackPressed();
        Bundle bundle = new Bundle();
        bundle.putString("current_tool_name", editor.getEditorDelegate().getToolName());
        analytics.Analytics.getInstance().tracker.zzy("TOOL_EDITOR_CLICK_CANCEL", bundle);
    }

    /** Over the daily limit the limit sheet opens instead of finishing (or exporting). */
    @Override
    public void onDoneClick() {
        if (a != 0) {
            RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) b;
            if (fragment.getEditorViewModel().isLimitReached()) {
                SharedHelpers.showLimitDialog(fragment.getChildFragmentManager(), "editor_preview");
            } else {
                fragment.binding.vSnapPad.requestExport(new EditorExportCallback(fragment, 4));
            }
            return;
        }
        BaseEditorActivity editor = (BaseEditorActivity) b;
        if (editor.getEditorDelegate().isLimitReached()) {
            SharedHelpers.showLimitDialog(editor.getSupportFragmentManager(), editor.getEditorDelegate().getToolName());
        } else {
            editor.setupViews();
        }
        // Logged whether the limit sheet opened or editing finished.
        Bundle bundle = new Bundle();
        bundle.putString("current_tool_name", editor.getEditorDelegate().getToolName());
        analytics.Analytics.getInstance().tracker.zzy("TOOL_EDITOR_CLICK_DONE", bundle);
    }

    /**
     * Called by app.core.DataHolder kind 21 after it records a value; that role's listener is in no
     * file, and kinds 0 and 1 have nothing to refresh.
     */
    public void r() {
    }
}
