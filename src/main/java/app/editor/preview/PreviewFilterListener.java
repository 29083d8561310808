/*
 * Handles taps in the editor preview's filter and tool lists by routing them to the activity and
 * its view model. A filter tap does one of three things: it opens the premium screen, toggles the
 * adjustment slider for the filter already applied, or applies a new filter at full strength. A
 * tool tap either shows the usage limit dialog or selects the service, and logs an analytics event
 * in both cases.
 */
package app.editor.preview;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.Job;

import ixvelio.app.remove.network.model.LUTItem;
import ixvelio.app.remove.screen.picker.ScreenIntentFactory;
import ixvelio.app.remove.screen.preview.EditorPreviewActivity;
import ixvelio.app.remove.screen.preview.customview.PreviewListener;

import app.bundle.UiHelpers;
import app.imageutil.AppPrefs;
import app.subscription.SnapService;
import app.util.AppUtils;

import analytics.Analytics;

import support.SharedHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class PreviewFilterListener implements PreviewListener {
    public final EditorPreviewActivity activity;

    public PreviewFilterListener(EditorPreviewActivity editorPreviewActivity) {
        this.activity = editorPreviewActivity;
    }

    @Override
    public final void onFilterClicked(LUTItem item) {
        boolean showSlider = true;
        LUTItem appliedItem = null;
        EditorPreviewActivity editorPreviewActivity = this.activity;
        // When a non-premium user taps a premium filter, only the premium screen opens, with the
        // "select_filter" source, and nothing is applied.
        if (AppUtils.booleanOrFalse(item == null ? null : Boolean.valueOf(item.getPremium())) && !AppPrefs.isPremium()) {
            editorPreviewActivity.startActivity(ScreenIntentFactory.buildPremiumIntent(editorPreviewActivity, "select_filter", null, 12));
            return;
        }
        if (item != null) {
            FilterState filterState = ((EditorUiState) editorPreviewActivity.getActivityViewModel().uiState.getValue()).filterState;
            if (filterState != null) {
                appliedItem = filterState.filterItem;
            }
            // Tapping the applied filter again toggles the slider instead of reapplying it. The
            // slider shows only if the filter can be adjusted and the slider is not already
            // visible (visibility 0), so a second tap hides it.
            if (Intrinsics.areEqual(item, appliedItem)) {
                if (!item.canAdjust() || editorPreviewActivity.getBinding().sliderFilter.getVisibility() == 0) {
                    showSlider = false;
                }
                editorPreviewActivity.updateSliderVisibility(showSlider);
                return;
            }
        }
        EditorViewModel activityViewModel = editorPreviewActivity.getActivityViewModel();
        Job filterJob = activityViewModel.saveJob;
        if (filterJob != null) {
            // Any running save job is cancelled before the new filter is applied. The filter then
            // goes in at strength 100 and the slider is hidden. A null item also reaches this
            // path.
            filterJob.cancel(null);
        }
        activityViewModel.applyFilter(item, 100.0f);
        editorPreviewActivity.updateSliderVisibility(false);
    }

    @Override
    public final void onToolClicked(SnapService snapService) {
        Intrinsics.checkNotNullParameter(snapService, "service");
        EditorPreviewActivity editorPreviewActivity = this.activity;
        EditorViewModel activityViewModel = editorPreviewActivity.getActivityViewModel();
        String str = snapService.service;
        if (activityViewModel.isUsageLimited(str)) {
            FragmentManager supportFragmentManager = editorPreviewActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            SharedHelpers.showLimitDialog(supportFragmentManager, "editor_preview");
        } else {
            editorPreviewActivity.getActivityViewModel().selectService(str);
        }
        // The event is logged whether or not the tool was limited.
        Bundle bundle = UiHelpers.toBundle(new Pair("tool_name", str));
        Analytics analytics = Analytics.getInstance();
        analytics.tracker.zzy("PREVIEW_CLICK_TOOL", bundle);
    }
}
