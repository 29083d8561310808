package ze;

import app.listeners.RemoveObjectTool;
import app.listeners.RemoveObjectToolListener;

/**
 * The remove-object screen's tool listener; receiver is the activity, body its own handling of a
 * chosen tool. The tool bar's tab listener (TabSelectionListener kind 1) reads the receiver to
 * switch the mode.
 */
public final class AutoAiToolCallback implements RemoveObjectToolListener {
    public final Object receiver;
    private final RemoveObjectToolListener body;

    public AutoAiToolCallback(Object receiver, RemoveObjectToolListener body) {
        this.receiver = receiver;
        this.body = body;
    }

    @Override
    public void onToolSelected(RemoveObjectTool tool) {
        body.onToolSelected(tool);
    }
}
