/*
 * Routes slider value changes to one of several editor screens, chosen by the kind fixed at
 * construction. onValueChange casts the slider by kind. It passes Material Slider kinds to
 * handleValueChange and the two SnapSlider kinds to handleSnapValueChange; kinds 11 and above go
 * straight to a static handler on EditorSubmenuAdjustView. Each helper switches on the same kind
 * again. The handlers update their screen live while the slider moves: brush size, text size,
 * filter strength, adjustment values or opacity.
 */
package app.listeners;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import app.editor.preview.ApplyLutBitmapCoroutine;
import app.editor.preview.EditorUiState;
import app.editor.preview.EditorViewModel;
import app.editor.preview.FilterState;

import kotlinx.coroutines.Job;

import java.util.List;

import app.remove.RemoveViewModel;

import ixvelio.app.remove.customview.ManualToolsView;
import ixvelio.app.remove.customview.slider.SnapSlider;
import ixvelio.app.remove.network.model.LUTItem;
import ixvelio.app.remove.norvitra.screen.editor.preview.NorviTraEditorPreviewActivity;
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustProgressListener;
import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustmentItem;
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustMenuEpoxyController;
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustMenuListener;
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustMenuView;
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem;
import ixvelio.app.remove.screen.photoeditor.text.input.TextInputDialogFragment;
import ixvelio.app.remove.screen.preview.EditorPreviewActivity;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider;
import ixvelio.app.remove.melvovan.screen.cutout.editor.MelvoVanRemoveBackgroundMainEditorActivity;
import ixvelio.app.remove.melvovan.screen.editor.addtext.AddTextFragment;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.EditorSubmenuAdjustView;

import uj.q1_2;

/**
 * Slider value-change listener shared by several screens; {@code kind} selects which
 * screen's handler runs for the captured {@code target}.
 */
public final class SliderValueDispatcher
    implements BaseOnChangeListener {

  /**
   * kind picks both the handler and the casts below. The target and the slider passed in must have
   * the types that kind expects, or the cast throws ClassCastException. Kinds 1 and 3 expect
   * SnapSlider, kinds 11 and above the melvovan SnapSlider, and all others Slider.
   */
  public final int kind;
  /**
   * Screen object the handlers act on, cast per kind only when a value change arrives.
   */
  public final Object target;

  /**
   * Arguments come target first, then kind.
   */
  public SliderValueDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onValueChange(Object slider, float value, boolean fromUser) {
    switch (kind) {
      case 0: handleValueChange((Slider) slider, value, fromUser); break;
      case 1: handleSnapValueChange((SnapSlider) slider, value, fromUser); break;
      case 2: handleValueChange((Slider) slider, value, fromUser); break;
      case 3: handleSnapValueChange((SnapSlider) slider, value, fromUser); break;
      case 4: handleValueChange((Slider) slider, value, fromUser); break;
      case 5: handleValueChange((Slider) slider, value, fromUser); break;
      case 6: handleValueChange((Slider) slider, value, fromUser); break;
      case 7: handleValueChange((Slider) slider, value, fromUser); break;
      case 8: handleValueChange((Slider) slider, value, fromUser); break;
      case 9: handleValueChange((Slider) slider, value, fromUser); break;
      case 10: handleValueChange((Slider) slider, value, fromUser); break;
      // Kinds 11 and above share one static handler, which also receives fromUser.
      default: { ixvelio.app.remove.melvovan.customview.slider.SnapSlider snapSlider = (ixvelio.app.remove.melvovan.customview.slider.SnapSlider) slider; EditorSubmenuAdjustView.onSliderValueChange((EditorSubmenuAdjustView) target, snapSlider, value, fromUser); break; }
    }
  }

  /**
   * Dispatched for kinds 0, 2 and 4 to 10, so kind 10 lands in default with an AddTextFragment
   * target. Only kind 8 passes fromUser on, so the other kinds react to values set in code as well
   * as to drags.
   */
  public final void handleValueChange(Slider slider, float value, boolean fromUser) {
    switch (kind) {
      case 0: {
        ManualToolsView view = (ManualToolsView) target;
        q1_2.s(view, "this$0");
        q1_2.s(slider, "<anonymous parameter 0>");
        kotlin.jvm.functions.Function2 onBrushSizeChanged = view.onBrushSizeChanged;
        if (onBrushSizeChanged != null) {
          // true flags a change during tracking, matching the touch-start call, and the value is
          // truncated to int.
          onBrushSizeChanged.invoke(Boolean.TRUE, (int) value);
        }
        break;
      }
      case 2: {
        EditorActivity activity = (EditorActivity) target;
        q1_2.s(activity, "this$0");
        q1_2.s(slider, "<anonymous parameter 0>");
        FilterItem filter = activity.getBinding().editorToolMenu.getMenuFilter().getFilter();
        if (filter != null) {
          // The selected filter's strength is updated in place, and then its image filter is
          // pushed to the editor view. With no selected filter, setFilter still runs and receives
          // null.
          filter.setValue(value);
        }
        activity.getSnapPhotoEditorView().setFilter(filter != null ? filter.getImageFilter() : null);
        break;
      }
      case 4:
        ((TextInputDialogFragment) target).binding.edtText.setTextSize(value);
        break;
      case 5: {
        EditorPreviewActivity activity = (EditorPreviewActivity) target;
        q1_2.s(activity, "this$0");
        q1_2.s(slider, "<anonymous parameter 0>");
        EditorViewModel activityViewModel = activity.getActivityViewModel();
        EditorUiState uiState = (EditorUiState) activityViewModel.uiState.getValue();
        FilterState filterState = uiState.filterState;
        // Prefer the filter's origin image, else the image being edited
        Uri editingUri;
        // With a filter state whose originImage is null, or with no filter state at all, the
        // current editingUri is used.
        if (filterState == null || (editingUri = filterState.originImage) == null) {
          editingUri = uiState.editingUri;
        }
        if (filterState != null) {
          LUTItem filterItem = filterState.filterItem;
          if (filterItem != null) {
            Job saveJob = activityViewModel.saveJob;
            // The previous saveJob is cancelled before the field is replaced, so a fast drag never
            // leaves an older job referenced.
            if (saveJob != null) {
              saveJob.cancel((java.util.concurrent.CancellationException) null);
            }
            Uri sourceUri = editingUri;
            // Each move launches a new ApplyLutBitmapCoroutine for the current value and stores
            // its Job in saveJob, so the next move or the touch release can cancel it. sourceUri
            // is a separate local because the lambda needs an effectively final variable, and
            // editingUri can be assigned twice.
            activityViewModel.saveJob = uj.k0.W(com.facebook.appevents.k_2.x(activityViewModel), null, 0, (scope, continuation) -> new ApplyLutBitmapCoroutine(activityViewModel, sourceUri, filterItem, value).invoke((kotlin.coroutines.Continuation) continuation), 3);
          }
        }
        break;
      }
      case 6: {
        EditBackgroundFragment fragment = (EditBackgroundFragment) target;
        q1_2.s(fragment, "this$0");
        q1_2.s(slider, "<anonymous parameter 0>");
        // false marks an interim value; only the touch release sends true.
        fragment.getViewModel().updateSliderValue(value, false);
        break;
      }
      case 7: {
        RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) target;
        q1_2.s(fragment, "this$0");
        q1_2.s(slider, "<anonymous parameter 0>");
        // The brush preview follows the truncated value while dragging; showing and hiding it is
        // left to the touch listener.
        fragment.resizeBrushPreview((int) value);
        break;
      }
      case 8:
        // Delegates to a static handler that, unlike the other Slider kinds, also receives
        // fromUser.
        BeforeAfterVideoSlider.onSliderChange((BeforeAfterVideoSlider) target, slider, value, fromUser);
        break;
      case 9: {
        MelvoVanRemoveBackgroundMainEditorActivity activity = (MelvoVanRemoveBackgroundMainEditorActivity) target;
        q1_2.s(activity, "this$0");
        q1_2.s(slider, "<anonymous parameter 0>");
        // The brush size follows the truncated value on every move, the same value the touch
        // listener sets on release.
        activity.setBrushSize((int) value);
        break;
      }
      default: {
        AddTextFragment fragment = (AddTextFragment) target;
        q1_2.s(fragment, "this$0");
        q1_2.s(slider, "<anonymous parameter 0>");
        // Same text-size rule as kind 4, applied to the AddTextFragment's edit field.
        fragment.getEditText().setTextSize(value);
        break;
      }
    }
  }

  /**
   * Dispatched for kinds 1 and 3, so kind 3 lands in default with an AdjustMenuView target.
   */
  public final void handleSnapValueChange(SnapSlider slider, float value, boolean fromUser) {
    switch (kind) {
      case 1: {
        NorviTraEditorPreviewActivity activity = (NorviTraEditorPreviewActivity) target;
        q1_2.s(activity, "this$0");
        q1_2.s(slider, "<anonymous parameter 0>");
        // Only user drags act, so value changes set in code do not update the item, the opacity or
        // the logged event.
        if (fromUser) {
          ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustItem selectedItem = activity.getAdjustController().getSelectedItem();
          if (selectedItem != null) {
            selectedItem.value = value;
            float min = selectedItem.min;
            // Slider value as a percentage of the item's range
            int progress = (int) ((value - min) / (selectedItem.max - min) * 100);
            AdjustProgressListener listener = selectedItem.listener;
            if (listener != null) {
              listener.onProgressChanged(progress);
            }
          }
          RemoveViewModel viewModel = activity.getActivityViewModel();
          dl.k_2[] params = new dl.k_2[1];
          // Opacity is the raw slider value truncated, not the percentage above, and the same
          // number goes to the view model and to the event's opacity parameter.
          int opacity = (int) value;
          viewModel.setOpacity(opacity);
          params[0] = new dl.k_2("opacity", opacity);
          Bundle bundle = ra.d_2.w(params);
          oe.a_2.a().logEvent("PASSPORT_MAKER_PREVIEW_RESULT_OPACITY", bundle);
        }
        break;
      }
      default: {
        AdjustMenuView view = (AdjustMenuView) target;
        q1_2.s(view, "this$0");
        q1_2.s(slider, "<anonymous parameter 0>");
        AdjustMenuEpoxyController controller = view.controller;
        AdjustmentItem selectedItem = controller.getSelectedItem();
        if (selectedItem != null) {
          // The selected item takes the new value in place. The whole item list, not just the
          // changed item, is then passed to applyAdjustFilter, which requires the listener to be
          // an EditorActivity.
          selectedItem.setValue(value);
        }
        AdjustMenuListener listener = view.listener;
        if (listener != null) {
          List<AdjustmentItem> items = controller.getItems();
          ((EditorActivity) listener).applyAdjustFilter(items);
        }
        break;
      }
    }
  }
}
