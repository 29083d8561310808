/*
 * Handles the two choices of a tier-selection dialog for one of two host screens picked by
 * screenType: 0 means ProfilePhotoActivity, and any other value means VideoEnhancerActivity.
 * Choosing pro stores the result handler on the host and launches the premium plan screen through
 * the host's own launcher. Choosing standard passes the handler, wrapped in a callback, through an
 * app-open ad step.
 */
package ixvelio.app.remove.screen.profilephoto;

import android.content.Intent;

import app.ads.AdsManager;

import app.action.BaseActivity;

import app.dialog.TierSelectListener;

import dispatch.DispatchAdapter;

import lambdas.FunctionWrapper;

import ixvelio.app.remove.screen.picker.ScreenIntentFactory;
import ixvelio.app.remove.screen.preview.customview.ActionLambda;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity;

public final class ProfilePhotoAction implements TierSelectListener {
    public final BaseActivity activity;
    /**
     * Must match the runtime type of activity; a mismatch fails with ClassCastException in both
     * callbacks.
     */
    public final int screenType;
    public final ql.a_2 resultHandler;

    public ProfilePhotoAction(BaseActivity baseActivity, ql.a_2 handler, int screenType) {
        this.screenType = screenType;
        this.activity = baseActivity;
        this.resultHandler = handler;
    }

    @Override
    public final void onProSelected() {
        int screenType = this.screenType;
        ql.a_2 resultHandler = this.resultHandler;
        BaseActivity activity = this.activity;
        switch (screenType) {
            case 0:
                ProfilePhotoActivity profileActivity = (ProfilePhotoActivity) activity;
                // Stored on the activity before the launch, so the handler is already in place
                // when the premium screen returns.
                profileActivity.resultHandler = resultHandler;
                int premiumMarker = PremiumPlanActivity.CLASS_MARKER;
                // Only the source string differs between the two screens; null and 12 are passed
                // the same way on both paths.
                Intent profileIntent = ScreenIntentFactory.buildPremiumIntent(profileActivity, "select_profile_photo_popup", null, 12);
                profileActivity.launcher.launch(profileIntent);
                return;
            default:
                VideoEnhancerActivity videoActivity = (VideoEnhancerActivity) activity;
                videoActivity.helper = resultHandler;
                int videoPremiumMarker = PremiumPlanActivity.CLASS_MARKER;
                Intent videoIntent = ScreenIntentFactory.buildPremiumIntent(videoActivity, "snap_bg_select_save_option", null, 12);
                videoActivity.resultLauncher.launch(videoIntent);
                return;
        }
    }

    @Override
    public final void onStandardSelected() {
        int screenType = this.screenType;
        ql.a_2 resultHandler = this.resultHandler;
        BaseActivity activity = this.activity;
        switch (screenType) {
            case 0:
                ProfilePhotoActivity profileActivity = (ProfilePhotoActivity) activity;
                ((AdsManager) profileActivity.adsManagerLazy.getValue()).showAppOpenAd(profileActivity, new ActionLambda(1, resultHandler, profileActivity));
                return;
            default:
                VideoEnhancerActivity videoActivity = (VideoEnhancerActivity) activity;
                // The handler is wrapped twice, in a FunctionWrapper and then in an ActionLambda;
                // that final callback takes a Boolean and is the one handed to every ad branch
                // below.
                FunctionWrapper wrapper = new FunctionWrapper(21, resultHandler);
                AdsManager adsManager = (AdsManager) videoActivity.synchronizedLazy.getValue();
                ActionLambda callback = new ActionLambda(5, wrapper, videoActivity);
                adsManager.getClass();
                // Skip the ad when ads are off; otherwise show a loaded ad, or load one first
                if (!adsManager.canShowAds()) {
                    // With ads off the callback runs at once with TRUE and no ad is touched.
                    callback.invoke(Boolean.TRUE);
                } else if (adsManager.getAppOpenAd().loadedAd != null) {
                    adsManager.getAppOpenAd().show(videoActivity, callback);
                } else {
                    // With no ad loaded yet, a load is started and show is called straight away,
                    // with the callback wrapped in a DispatchAdapter instead of being passed
                    // directly.
                    adsManager.getAppOpenAd().load();
                    adsManager.getAppOpenAd().show(videoActivity, new DispatchAdapter(17, callback));
                }
                return;
        }
    }
}
