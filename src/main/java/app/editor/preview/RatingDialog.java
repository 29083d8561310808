/*
 * Answers a standard-or-pro tier popup for four screens, with kind naming which one target is.
 * Kind 0 is the editor preview activity, 1 the edit-background fragment, 2 the remove-background
 * main editor fragment, and any other value the layer editor activity. Choosing pro launches the
 * premium screen through that screen's own launcher, with a source tag naming the popup. Choosing
 * standard either refreshes the preview or shows an ad with a follow-up action.
 */
package app.editor.preview;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import ads.RewardedAdManager;

import app.ads.AdsManager;
import app.dialog.TierSelectListener;
import fragmentactions.FragmentAction;

import app.action2.LayerEditorAction;

import ixvelio.app.remove.screen.picker.ScreenIntentFactory;
import ixvelio.app.remove.screen.preview.EditorPreviewActivity;
import ixvelio.app.remove.screen.preview.customview.ActionLambda;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundLambda;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialog implements TierSelectListener {
    public final Object target;
    public final int kind;

    /**
     * Each method casts target to the type tied to kind, so a target of another type throws
     * ClassCastException on the first callback.
     */
    public RatingDialog(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 0 refreshes the preview, kinds 1 and 2 show an app open ad, and other kinds show a
     * rewarded ad.
     */
    @Override
    public final void onStandardSelected() {
        EditBackgroundFragment editBackgroundFragment;
        switch (this.kind) {
            case 0:
                EditorPreviewActivity editorPreviewActivity = (EditorPreviewActivity) this.target;
                // The preview is refreshed at once (no overlay to wait for stands in the build).
                new PreviewActionLambda(editorPreviewActivity, 3).invoke();
                return;
            case 1:
                editBackgroundFragment = (EditBackgroundFragment) this.target;
                // The ads manager comes from the fragment's lazy holder, and an
                // EditBackgroundLambda for the same fragment is handed over as the follow-up to
                // the app open ad.
                AdsManager adsManager = (AdsManager) editBackgroundFragment.getAdsManagerLazy().getValue();
                FragmentActivity requireActivity = editBackgroundFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                adsManager.showAppOpenAd(requireActivity, new EditBackgroundLambda(editBackgroundFragment, 2));
                return;
            case 2:
                RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = (RemoveBackgroundMainEditorFragment) this.target;
                AdsManager adsManager2 = (AdsManager) removeBackgroundMainEditorFragment.lazyValue.getValue();
                FragmentActivity requireActivity2 = removeBackgroundMainEditorFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                // Same flow as kind 1, but with the remove-background editor's lazy ads manager
                // and a FragmentAction as the follow-up.
                adsManager2.showAppOpenAd(requireActivity2, new FragmentAction(removeBackgroundMainEditorFragment, 8));
                return;
            default:
                LayerEditorActivity layerEditorActivity = (LayerEditorActivity) this.target;
                ((RewardedAdManager) layerEditorActivity.getLoadingLazy().getValue()).showRewardedAd(layerEditorActivity, new ActionLambda(9, new LayerEditorAction(layerEditorActivity, 13), layerEditorActivity));
                return;
        }
    }

    /**
     * Every kind launches the premium screen; only the source tag and the launcher differ. Kinds 1
     * and 2 share the "select_remove_bg_download_popup" tag.
     */
    @Override
    public final void onProSelected() {
        EditBackgroundFragment editBackgroundFragment;
        Context requireContext;
        ActivityResultLauncher activityResultLauncher;
        Intent buildPremiumIntent;
        switch (this.kind) {
            case 0:
                EditorPreviewActivity editorPreviewActivity = (EditorPreviewActivity) this.target;
                // The preview uses its second launcher, so the result comes back through the
                // callback registered with that launcher.
                editorPreviewActivity.getSecondLauncher().launch(ScreenIntentFactory.buildPremiumIntent(editorPreviewActivity, "select_tier_popup", null, 12));
                return;
            case 1:
                editBackgroundFragment = (EditBackgroundFragment) this.target;
                activityResultLauncher = editBackgroundFragment.activityResultLauncher;
                requireContext = editBackgroundFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                buildPremiumIntent = ScreenIntentFactory.buildPremiumIntent(requireContext, "select_remove_bg_download_popup", null, 12);
                activityResultLauncher.launch(buildPremiumIntent);
                return;
            case 2:
                RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = (RemoveBackgroundMainEditorFragment) this.target;
                activityResultLauncher = removeBackgroundMainEditorFragment.activityResultLauncher;
                requireContext = removeBackgroundMainEditorFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                buildPremiumIntent = ScreenIntentFactory.buildPremiumIntent(requireContext, "select_remove_bg_download_popup", null, 12);
                activityResultLauncher.launch(buildPremiumIntent);
                return;
            default:
                LayerEditorActivity layerEditorActivity = (LayerEditorActivity) this.target;
                // An undo-manager action is set on the activity before the premium screen launches
                // with the "snap_bg_select_save_option" tag.
                layerEditorActivity.setUndoManager(new LayerEditorAction(layerEditorActivity, 14));
                layerEditorActivity.getPickImageLauncher2().launch(ScreenIntentFactory.buildPremiumIntent(layerEditorActivity, "snap_bg_select_save_option", null, 12));
                return;
        }
    }
}
