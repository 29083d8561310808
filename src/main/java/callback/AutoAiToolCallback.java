package callback;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback whose behaviour is chosen by action. 23 is HomeNavigator's: the launcher it is
 * registered with is never kept nor launched, so no result reaches it and it does nothing. As a
 * template loading view's listener, app.ui.actions.ClickDispatcher kind 27 reads action and target
 * itself (16: AI art's refresh; any other: the template menu's reload).
 */
public final class AutoAiToolCallback implements ActivityResultCallback,
        ixvelio.app.remove.screen.preview.customview.LoadingViewListener {
    public final Object target;
    public final int action;

    public AutoAiToolCallback(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
