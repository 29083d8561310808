package ze;

import app.listeners.RemoveObjectTool;
import app.listeners.RemoveObjectToolListener;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

/**
 * The remove-object screen's tool listener; receiver is the activity. A tool chosen elsewhere is
 * selected on the tool bar, whose tab listener (TabSelectionListener kind 1) switches the mode.
 */
public final class AutoAiToolCallback implements RemoveObjectToolListener {
    public final Object receiver;

    public AutoAiToolCallback(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onToolSelected(RemoveObjectTool tool) {
        ((RemoveObjectActivity) receiver).getBinding().autoMenuView.selectTool(tool);
    }
}
