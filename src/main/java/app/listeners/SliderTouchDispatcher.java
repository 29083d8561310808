/*
 * Routes slider touch start and release events to one of several editor screens, chosen by the
 * kind fixed at construction. The two interface callbacks cast the slider. Kind 2 and kinds 7 and
 * above are handled inline. The other kinds pass a Material Slider on to onTrackingStart and
 * onTrackingStop, which switch on kind again. Most screens act on both edges: brush previews are
 * shown on touch and hidden on release, and view models get an interim update at start and a final
 * one at release.
 */
package app.listeners;

import android.view.View;

import actions.AdjustStateChange;
import actions.FilterStateChange;

import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.binding.EditorBinding;
import databinding.SwitchItemBinding;

import app.editor.preview.EditorUiState;
import app.editor.preview.EditorViewModel;
import app.editor.preview.FilterState;

import kotlinx.coroutines.Job;

import ixvelio.app.remove.customview.ManualToolsView;
import ixvelio.app.remove.customview.slider.SnapSlider;
import ixvelio.app.remove.network.model.LUTItem;
import ixvelio.app.remove.screen.photoeditor.EditorActivity;
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustMenuListener;
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustMenuView;
import ixvelio.app.remove.screen.photoeditor.filter.MenuFilterState;
import ixvelio.app.remove.screen.preview.EditorPreviewActivity;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.melvovan.screen.cutout.editor.MelvoVanRemoveBackgroundMainEditorActivity;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.EditorSubmenuAdjustView;

import uj.q1_2;

/**
 * Slider touch listener shared by several screens; {@code kind} selects which screen's
 * start/stop tracking handler runs for the captured {@code target}.
 */
public final class SliderTouchDispatcher
    implements BaseOnSliderTouchListener {

  /**
   * Chooses both the handler and the types expected for target and slider. Kinds 0 to 6 are
   * distinct cases. Every value of 7 or more behaves the same, expecting an
   * EditorSubmenuAdjustView target and the SnapSlider from the melvovan customview package.
   */
  public final int kind;
  /**
   * Screen object the handlers act on, held as Object and cast per kind, so a wrong type only
   * shows up as a ClassCastException when a touch arrives.
   */
  public final Object target;

  /**
   * Arguments come target first, then kind, the reverse of the field order.
   */
  public SliderTouchDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onStartTrackingTouch(Object slider) {
    switch (kind) {
      case 0: onTrackingStart((Slider) slider); break;
      case 1: onTrackingStart((Slider) slider); break;
      case 2: q1_2.s((SnapSlider) slider, "slider"); break;
      case 3: onTrackingStart((Slider) slider); break;
      case 4: onTrackingStart((Slider) slider); break;
      case 5: onTrackingStart((Slider) slider); break;
      case 6: onTrackingStart((Slider) slider); break;
      // Starting a drag turns the adjust submenu's switch on, so touching the slider enables that
      // adjustment.
      default: { q1_2.s((ixvelio.app.remove.melvovan.customview.slider.SnapSlider) slider, "slider"); EditorSubmenuAdjustView view = (EditorSubmenuAdjustView) target; ((SwitchMaterial) ((SwitchItemBinding) view.binding.switchItem).switchView).setChecked(true); break; }
    }
  }

  @Override
  public final void onStopTrackingTouch(Object slider) {
    switch (kind) {
      case 0: onTrackingStop((Slider) slider); break;
      case 1: onTrackingStop((Slider) slider); break;
      // Release commits the adjust menu. The listener must be the EditorActivity, and the
      // committed AdjustStateChange is built from the activity's own adjust menu state, not from
      // the view's selected item. Nothing is committed while no listener is set.
      case 2: { q1_2.s((SnapSlider) slider, "slider"); AdjustMenuView view = (AdjustMenuView) target; AdjustMenuListener listener = view.listener; if (listener != null) { q1_2.p(view.controller.getSelectedItem()); EditorActivity activity = (EditorActivity) listener; activity.applyEditorState(new AdjustStateChange(activity.getEditorToolMenu().getMenuAdjust().getAdjustState())); } break; }
      case 3: onTrackingStop((Slider) slider); break;
      case 4: onTrackingStop((Slider) slider); break;
      case 5: onTrackingStop((Slider) slider); break;
      case 6: onTrackingStop((Slider) slider); break;
      // Kinds 7 and above apply the submenu's adjustment once, on release, rather than on every
      // move.
      default: { q1_2.s((ixvelio.app.remove.melvovan.customview.slider.SnapSlider) slider, "slider"); EditorSubmenuAdjustView view = (EditorSubmenuAdjustView) target; view.applyAdjustment(); break; }
    }
  }

  /**
   * Reached from onStartTrackingTouch for kinds 0, 1 and 3 to 6, so kind 2 never comes here and
   * kind 6 lands in default. Kinds 1 and 3 do nothing when a touch starts.
   */
  public final void onTrackingStart(Slider slider) {
    switch (kind) {
      // The Boolean tells the callback whether tracking is under way: true here and false from
      // onTrackingStop. The value is truncated, so 24.7 is reported as 24.
      case 0: { q1_2.s(slider, "slider"); kotlin.jvm.functions.Function2 onBrushSizeChanged = ((ManualToolsView) target).getOnBrushSizeChanged(); if (onBrushSizeChanged != null) { onBrushSizeChanged.invoke(Boolean.TRUE, (int) slider.getValue()); } break; }
      case 1: q1_2.s(slider, "slider"); break;
      case 3: q1_2.s(slider, "slider"); break;
      // Start sends the current value flagged false; release sends the same call flagged true,
      // marking the final value.
      case 4: { q1_2.s(slider, "slider"); EditBackgroundFragment fragment = (EditBackgroundFragment) target; fragment.getViewModel().updateSliderValue(slider.getValue(), false); break; }
      // 0 is View.VISIBLE: the brush size preview is shown for the drag and sized to the truncated
      // slider value.
      case 5: { q1_2.s(slider, "slider"); RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) target; EditorBinding binding = fragment.binding; q1_2.p(binding); View brushSize = binding.brushSize; q1_2.r(brushSize, "brushSize"); brushSize.setVisibility(0); fragment.resizeBrushPreview((int) slider.getValue()); break; }
      default: { q1_2.s(slider, "slider"); MelvoVanRemoveBackgroundMainEditorActivity activity = (MelvoVanRemoveBackgroundMainEditorActivity) target; View brushSize = activity.getBinding().brushSize; q1_2.r(brushSize, "brushSize"); brushSize.setVisibility(0); activity.setBrushSize((int) slider.getValue()); break; }
    }
  }

  /**
   * Kind 6 and above fall to default and expect a MelvoVanRemoveBackgroundMainEditorActivity.
   */
  public final void onTrackingStop(Slider slider) {
    switch (kind) {
      // Same callback as at start, now with false, so the view can tell the drag has ended.
      case 0: { q1_2.s(slider, "slider"); kotlin.jvm.functions.Function2 onBrushSizeChanged = ((ManualToolsView) target).getOnBrushSizeChanged(); if (onBrushSizeChanged != null) { onBrushSizeChanged.invoke(Boolean.FALSE, (int) slider.getValue()); } break; }
      // Release applies the filter menu's whole state as one FilterStateChange; with no filter
      // state nothing is applied.
      case 1: { q1_2.s(slider, "slider"); EditorActivity activity = (EditorActivity) target; MenuFilterState filterState = activity.getBinding().editorToolMenu.getMenuFilter().getFilterState(); if (filterState != null) { activity.applyEditorState(new FilterStateChange(filterState)); } break; }
      // On release, applyFilter runs with the final value instead of the per-move coroutine, after
      // the earlier saveJob is cancelled. Nothing happens without a filter state and item.
      case 3: { q1_2.s(slider, "slider"); EditorViewModel viewModel = ((EditorPreviewActivity) target).getActivityViewModel(); float value = slider.getValue(); FilterState filterState = ((EditorUiState) viewModel.uiState.getValue()).filterState; if (filterState != null) { LUTItem filterItem = filterState.filterItem; if (filterItem != null) { Job saveJob = viewModel.saveJob; if (saveJob != null) { saveJob.cancel((java.util.concurrent.CancellationException) null); } viewModel.applyFilter(filterItem, value); } } break; }
      case 4: { q1_2.s(slider, "slider"); EditBackgroundFragment fragment = (EditBackgroundFragment) target; fragment.getViewModel().updateSliderValue(slider.getValue(), true); break; }
      // 8 is View.GONE, hiding the preview again, while the brush is still resized to the release
      // value.
      case 5: { q1_2.s(slider, "slider"); RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) target; EditorBinding binding = fragment.binding; q1_2.p(binding); View brushSize = binding.brushSize; q1_2.r(brushSize, "brushSize"); brushSize.setVisibility(8); fragment.resizeBrushPreview((int) slider.getValue()); break; }
      // Same show-then-hide pattern as kind 5, but the activity's setBrushSize takes the final
      // truncated value.
      default: { q1_2.s(slider, "slider"); MelvoVanRemoveBackgroundMainEditorActivity activity = (MelvoVanRemoveBackgroundMainEditorActivity) target; View brushSize = activity.getBinding().brushSize; q1_2.r(brushSize, "brushSize"); brushSize.setVisibility(8); activity.setBrushSize((int) slider.getValue()); break; }
    }
  }
}
