/*
 * Turns home-screen taps into navigation and analytics. Banner deep links open through a VIEW
 * intent, the pro button starts the premium screen, and service taps go either to the video
 * permission helper or to the image picker. Each click handler starts its navigation first and
 * then logs one event through the shared analytics tracker. The constructor creates both pickers
 * and registers a result contract with the activity, so a navigator must be built with its
 * activity before any handler is called.
 */
package app.melvovan.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import analytics.Analytics;
import app.action.BaseActivity;
import app.bundle.UiHelpers;
import callback.AutoAiToolCallback;
import contract.ResultContract;
import core.Results;
import kotlin.Pair;
import core.UnitValue;
import coroutines.CoroutineUtils;
import app.dispatch3.DispatchLambda;
import logging.AppLogs;
import app.premium2.PlanTier;
import uj.Intrinsics;
import ixvelio.app.remove.screen.picker.ImagePickerLauncher;
import ixvelio.app.remove.screen.picker.ScreenIntentFactory;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.video.picker.StoragePermissionHelper;

public final class HomeNavigator {
    public final BaseActivity activity;
    public final HomeListener listener;
    public final ImagePickerLauncher imagePicker;
    public final StoragePermissionHelper videoPicker;

    public HomeNavigator(BaseActivity activity, HomeListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.listener = listener;
        imagePicker = new ImagePickerLauncher(activity);
        videoPicker = new StoragePermissionHelper(activity);
        Intrinsics.checkNotNullExpressionValue(
                activity.registerForActivityResult(new ResultContract(), new AutoAiToolCallback(this, 23)),
                "registerForActivityResult(...)");
    }

    /**
     * Never throws for a bad link, because openDeepLink catches and logs its own failures, so the
     * banner event is logged whether or not the link opened.
     */
    public final void onBannerClick(String deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        openDeepLink(deepLink);
        Bundle bundle = UiHelpers.toBundle(new Pair("deeplink", deepLink));
        Analytics.getInstance().tracker.zzy("HOMEPAGE_CLICK_TOP_BANNER", bundle);
    }

    /**
     * Any failure while parsing or starting the activity, such as no app handling the link, is
     * wrapped as a failure result and logged instead of reaching the caller.
     */
    public final void openDeepLink(String deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        Object result;
        try {
            Uri uri = Uri.parse(deepLink);
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            result = UnitValue.INSTANCE;
        } catch (Throwable e) {
            result = CoroutineUtils.createFailure(e);
        }
        Throwable error = Results.exceptionOrNull(result);
        if (error != null) {
            AppLogs.INSTANCE.logError(error);
        }
    }

    public final void onProClick(PlanTier planTier) {
        int mode = PremiumPlanActivity.MODE_NONE;
        Context context = activity;
        context.startActivity(ScreenIntentFactory.buildPremiumIntent(context, "home_pro_icon", planTier, 8));
        Bundle bundle = new Bundle();
        Analytics.getInstance().tracker.zzy("HOMEPAGE_CLICK_PRO_BUTTON", bundle);
    }

    /**
     * Only the exact string "enhance_video" takes the video path. Every other value, including
     * unknown ones, goes to the image picker with the service carried in its callback. The event
     * is logged right after the request, before any permission or pick result arrives.
     */
    public final void onServiceClick(String service) {
        Intrinsics.checkNotNullParameter(service, "service");
        if (Intrinsics.areEqual(service, "enhance_video")) {
            VideoPickerAction videoAction = new VideoPickerAction(this, 2);
            videoPicker.requestPermission(videoAction, true);
        } else {
            DispatchLambda imageAction = new DispatchLambda(24, service, this);
            imagePicker.request(imageAction, true);
        }
        Bundle bundle = UiHelpers.toBundle(new Pair("service_mode", service));
        Analytics.getInstance().tracker.zzy("HOMEPAGE_CLICK_SERVICE", bundle);
    }
}
