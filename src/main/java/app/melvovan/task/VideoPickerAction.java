package app.melvovan.task;

import android.content.Intent;

import ixvelio.app.remove.screen.video.picker.VideoPickerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What HomeNavigator runs once storage access is given, chosen by kind: 2 opens the video picker
 * (the home screen's "enhance_video" service).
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
        navigator.activity.startActivity(new Intent(navigator.activity, VideoPickerActivity.class));
        return Unit.INSTANCE;
    }
}
