package app.melvovan.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What HomeNavigator runs once storage access is given, chosen by kind: 2 opens the video picker
 * on its way to the video editor (the home screen's "enhance_video" service, BaseActivity.openVideoEditor).
 */
public final class VideoPickerAction implements Function0<Unit> {
    public final HomeNavigator navigator;
    public final int kind;

    public VideoPickerAction(HomeNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        navigator.activity.openVideoEditor();
        return Unit.INSTANCE;
    }
}
