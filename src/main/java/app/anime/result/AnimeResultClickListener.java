/*
 * Routes one click on the result screen to one action, chosen by the integer code fixed at
 * construction, so a single listener class can serve many buttons. Codes 0 to 8 map in turn to
 * retry, save, four share targets, back, a coroutine-launched block and the image tab. Code 9 and
 * any other value select the video tab. Every action goes through the stored activity or its view
 * model, and the listener keeps no state of its own besides the code and the activity.
 */
package app.anime.result;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import ixvelio.app.remove.screen.anime.result.AnimeResultActivity;

import dialogs.DialogFactory;
import app.common.SaveQuota;
import app.imageutil.AppPrefs;

import kotlin.jvm.internal.Intrinsics;
import uj.CoroutineLaunchers;

public final class AnimeResultClickListener implements View.OnClickListener {
    /**
     * Picks the branch taken in onClick and never changes after construction, so each button needs
     * its own instance.
     */
    public final int actionId;
    public final AnimeResultActivity activity;

    public AnimeResultClickListener(AnimeResultActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnimeResultActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                activity.getViewModel().retry();
                return;
            case 1:
                // Premium users save directly without a quota check. Other users are checked
                // against the shared save counter under the "anime" key: once it is used up they
                // get the limit sheet, and until then they get the download dialog.
                if (AppPrefs.isPremium()) {
                    activity.getViewModel().saveResult();
                } else if (SaveQuota.isCounterExceeded(activity.getViewModel(), "anime")) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    DialogFactory.showLimitSheet(supportFragmentManager, "anime");
                } else {
                    DialogFactory.newDownloadDialog("enhance_image").show(activity.getSupportFragmentManager(), "DownloadEnhanceImageFragment");
                }
                return;
            case 2:
                activity.getViewModel().share(ShareTarget.ALL);
                return;
            case 3:
                activity.getViewModel().share(ShareTarget.DEFAULT);
                return;
            case 4:
                activity.getViewModel().share(ShareTarget.INSTA);
                return;
            case 5:
                activity.getViewModel().share(ShareTarget.TIKTOK);
                return;
            case 6:
                activity.onBackPressed();
                return;
            case 7:
                // Runs ResultClickBlock through CoroutineLaunchers in a scope obtained from the
                // activity, not inline in the click handler.
                CoroutineLaunchers.launch(com.bumptech.glide.e_2.z0(activity), null, 0, new ResultClickBlock(activity, null), 3);
                return;
            case 8:
                activity.getViewModel().selectTab(MediaType.IMAGE);
                return;
            // Also catches codes outside 0 to 9, so an unexpected id switches to the video tab
            // without any error.
            default:
                activity.getViewModel().selectTab(MediaType.VIDEO);
                return;
        }
    }
}
