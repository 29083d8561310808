/*
 * Routes tab selections from a TabLayout to one of several editor screens, each listener instance
 * serving one screen. The constructor stores a target object and an integer kind, and each
 * callback switches on kind to cast the target to that screen's type and act on it. Most branches
 * turn the tab position into a state change: moving a pager, choosing a tool or brush mode,
 * swapping a list controller, scrolling a list, or writing an index into a view model's
 * MutableStateFlow through a compareAndSet retry loop. Several branches also log an analytics
 * event carrying the session id or the tab's category text.
 */
package rd;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.component.e.wRM.EjjniitVaA;

import cu.MelvoVanEditorViewModel;

import app.editor.state.BrushMode;
import app.editor.state.EditorViewModel;
import app.editor.state.MainEditorUiModel;

import java.util.Collection;
import java.util.List;

import app.bundle.UiHelpers;

import ixvelio.app.remove.customview.BottomToolsView;
import ixvelio.app.remove.customview.EditorTabLayout;
import ixvelio.app.remove.network.model.LUTItem;
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity;
import ixvelio.app.remove.norvitra.screen.editor.backdrop.BackdropController;
import ixvelio.app.remove.norvitra.screen.editor.cloth.ClothController;
import ixvelio.app.remove.screen.aiart.AiArtActivity;
import ixvelio.app.remove.screen.aiart.AiArtState;
import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem;
import ixvelio.app.remove.screen.photoeditor.view.FilterMenuView;
import ixvelio.app.remove.screen.preview.customview.TemplateMenuView;
import ixvelio.app.remove.screen.preview.lut.LutFilterMenuView;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundUiModel;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardState;
import ixvelio.app.remove.melvovan.screen.cutout.editor.MelvoVanRemoveBackgroundMainEditorActivity;

import app.typed.FragmentScope;

import uj.Intrinsics;

import app.premium.PremiumUiUtils;

import app.listeners.EditorTabListener;
import app.listeners.RemoveObjectTool;
import app.listeners.RemoveObjectToolListener;

import analytics.Analytics;
import at.LutFilterCoroutine;
import com.google.android.material.tabs.TabLayout;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import uj.CoroutineLaunchers;
import util.CollectionUtils;
import removeobject.RemoveObjectState;
import ixvelio.app.remove.screen.editor.ObjectToolView;
import ze.AutoAiToolCallback;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * Picks the branch in each callback; values 0 to 10 have their own cases in onTabSelected and
     * every other value takes the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch, so the kind and the target's type must match or
     * the cast throws ClassCastException.
     */
    public final Object target;

    public TabSelectionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Only kind 5 reacts to deselection, resetting the old tab's style to 0 so that just the
        // selected tab carries the style 1 set in onTabSelected.
        switch (kind) {
            case 5:
                FragmentScope.applyTabStyle(tab, 0);
                return;
            default:
                return;
        }
    }

    /**
     * Reselecting a tab runs no branch, so tapping the current tab neither repeats its state
     * change nor logs its event again.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            case 0:
                ((ViewPager) target).setCurrentItem(tab.getPosition());
                return;
            case 1:
                if (tab != null) {
                    Integer position = tab.getPosition();
                    // A negative position is turned into null so the whole block below is skipped.
                    if (position.intValue() < 0) {
                        position = null;
                    }
                    if (position != null) {
                        int newPosition = position;
                        BottomToolsView view = (BottomToolsView) target;
                        // The tab position indexes the tool entries in declaration order, so tab 0
                        // is the tool with ordinal 0; the tab count must not exceed the number of
                        // entries.
                        RemoveObjectTool tool = ((RemoveObjectTool[]) RemoveObjectTool.getEntries().toArray(new RemoveObjectTool[0]))[newPosition];
                        // selectedTool is updated even when no listener is set below.
                        view.selectedTool = tool;
                        RemoveObjectToolListener listener = view.getOnToolSelectedListener();
                        if (listener != null) {
                            // The listener is taken to be an AutoAiToolCallback whose receiver is
                            // the RemoveObjectActivity; any other listener type fails this cast.
                            RemoveObjectActivity activity = (RemoveObjectActivity) ((AutoAiToolCallback) listener).receiver;
                            int noFlag = RemoveObjectActivity.NO_VALUE;
                            Intrinsics.checkNotNullParameter(activity, EjjniitVaA.ufcEgpDwRZgR);
                            Intrinsics.checkNotNullParameter(tool, "tool");
                            int ordinal = tool.ordinal();
                            // Ordinal 0 is the auto AI tool and ordinal 1 the manual tool; any
                            // other ordinal skips both and only refreshes state below.
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    String sessionId = activity.getSessionId();
                                    new Bundle();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("session_id", sessionId);
                                    Analytics.getInstance().a.zzy("REMOVE_OBJECT_CLICK_MANUAL", bundle);
                                    activity.getBinding().autoMenuView.selectTool(RemoveObjectTool.MANUAL);
                                    View autoAiToolView = activity.getBinding().objectToolView;
                                    Intrinsics.checkNotNullExpressionValue(autoAiToolView, "autoAiToolView");
                                    // 8 is View.GONE and 0 is View.VISIBLE, so manual mode hides
                                    // the object picker and shows the mask tools; the auto branch
                                    // does the reverse.
                                    autoAiToolView.setVisibility(8);
                                    View editorView = activity.getBinding().maskToolsView;
                                    Intrinsics.checkNotNullExpressionValue(editorView, "vEditor");
                                    editorView.setVisibility(0);
                                    activity.getEditorDelegate().enterManualMode();
                                }
                            } else {
                                ObjectToolView autoAiToolView = activity.getBinding().objectToolView;
                                Collection objects = ((RemoveObjectState) activity.getEditorDelegate().getScreenState().getValue()).getObjects();
                                // The loader shows while no detected objects exist yet: a null or
                                // empty collection gives true, a collection of two objects gives
                                // false.
                                autoAiToolView.setLoadingVisibility(objects == null || objects.isEmpty());
                                activity.getEditorDelegate().enterAutoMode();
                                String sessionId = activity.getSessionId();
                                new Bundle();
                                Bundle bundle = new Bundle();
                                bundle.putString("session_id", sessionId);
                                Analytics.getInstance().a.zzy("REMOVE_OBJECT_CLICK_AUTO_AI", bundle);
                                View toolView = activity.getBinding().objectToolView;
                                Intrinsics.checkNotNullExpressionValue(toolView, "autoAiToolView");
                                toolView.setVisibility(0);
                                View editorView = activity.getBinding().maskToolsView;
                                Intrinsics.checkNotNullExpressionValue(editorView, "vEditor");
                                editorView.setVisibility(8);
                                activity.getBinding().autoMenuView.selectTool(RemoveObjectTool.AUTO);
                            }
                            // Runs after either tool switch and also for an unhandled ordinal, so
                            // the screen and the undo/redo controls reflect the current editor
                            // mode.
                            activity.refreshState();
                            activity.updateUndoRedoState();
                        }
                    }
                }
                return;
            case 2:
                if (tab != null) {
                    Integer position = tab.getPosition();
                    if (position.intValue() < 0) {
                        position = null;
                    }
                    if (position != null) {
                        int newPosition = position;
                        // Only a valid position is forwarded to the tab layout's own listener;
                        // with no listener set the selection is dropped.
                        EditorTabListener editorTabListener = ((EditorTabLayout) target).onTabSelectedListener;
                        if (editorTabListener != null) {
                            editorTabListener.onTabSelected(newPosition);
                        }
                    }
                }
                return;
            case 3:
                if (tab != null) {
                    // Positions are not filtered here; a position other than 0 or 1 matches
                    // neither branch and changes nothing.
                    int selectedTab = tab.getPosition();
                    NorviTraEditorActivity activity = (NorviTraEditorActivity) target;
                    // Tab 0 shows backdrops and tab 1 clothes in the same backdropList by swapping
                    // its controller, logging a matching event for each.
                    if (selectedTab != 0) {
                        if (selectedTab == 1) {
                            int noFlag = NorviTraEditorActivity.NO_FLAG;
                            activity.getBinding().backdropList.setController(activity.getClothController());
                            Bundle bundle = new Bundle();
                            Analytics.getInstance().a.zzy("PASSPORT_MAKER_EDITOR_CLICK_CLOTHS", bundle);
                        }
                    } else {
                        int noFlag = NorviTraEditorActivity.NO_FLAG;
                        activity.getBinding().backdropList.setController(activity.getBackdropController());
                        Bundle bundle = new Bundle();
                        Analytics.getInstance().a.zzy("PASSPORT_MAKER_EDITOR_CLICK_BACKDROP", bundle);
                    }
                }
                return;
            case 4:
                if (tab != null) {
                    Integer position = tab.getPosition();
                    // Only -1 is filtered here, unlike kinds 1, 8 and 10, which drop any negative
                    // position.
                    if (position.intValue() == -1) {
                        position = null;
                    }
                    if (position != null) {
                        int newPosition = position;
                        AiArtActivity activity = (AiArtActivity) target;
                        // The style is read at the tab index from the styles list of the state as
                        // it is now, through getOrNull.
                        Effect newStyle = (Effect) CollectionUtils.getOrNull(newPosition,
                                ((AiArtState) activity.getViewModel().uiState.getValue()).styles);
                        MutableStateFlow mutableStateFlow = activity.getViewModel().uiState;
                        // copy receives newStyle as its second argument; the final 16381 has its
                        // 14 low bits all set except bit 1, matching that one supplied argument,
                        // while the nulls and falses are placeholders. Each retry re-reads value,
                        // so a concurrent change is copied forward rather than overwritten.
                        Object value;
                        // Retry until the state update is applied atomically.
                        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                                AiArtState.copy((AiArtState) value, null, newStyle, null, null, null, null, null, null,
                                        false, false, null, null, false, false, 16381))) {
                        }
                    }
                }
                return;
            case 5: {
                // A null tab falls back to the view's defaultIndex, so this branch can restore the
                // default filter without any tab.
                int newTab;
                if (tab != null) {
                    newTab = tab.getPosition();
                } else {
                    newTab = ((FilterMenuView) target).defaultIndex;
                }
                FilterMenuView filterMenuView = (FilterMenuView) target;
                // selectedIndex is stored before the lookup; the index must lie within the item
                // list or get throws.
                filterMenuView.selectedIndex = newTab;
                FilterItem item = (FilterItem) FilterMenuView.getItems(filterMenuView).get(newTab);
                // A locked premium item is not applied; the view's defaultValue is applied instead
                // while the locked tab still counts as selected.
                filterMenuView.applySelection(PremiumUiUtils.isLocked(item) ? filterMenuView.defaultValue : item.getValue());
                if (tab != null) {
                    // Styling needs a real tab, so the defaultIndex path changes the selection
                    // without restyling anything.
                    FragmentScope.applyTabStyle(tab, 1);
                }
                return;
            }
            case 6: {
                TemplateMenuView templateMenuView = (TemplateMenuView) target;
                // While tabSelectionEnabled is false, selections are ignored entirely, including
                // the analytics event.
                if (templateMenuView.tabSelectionEnabled && tab != null) {
                    Integer position = tab.getPosition();
                    if (position.intValue() == -1) {
                        position = null;
                    }
                    if (position != null) {
                        int newPosition = position;
                        // categoryPositions maps a tab index to the list position where that
                        // category starts; with no entry the list does not scroll, but the
                        // category is still recorded and logged.
                        Integer scrollTarget = (Integer) templateMenuView.categoryPositions.get(newPosition);
                        if (scrollTarget != null) {
                            int targetPosition = scrollTarget;
                            views.CenteringScroller smoothScroller = templateMenuView.smoothScroller;
                            smoothScroller.setTargetPosition(targetPosition);
                            templateMenuView.layoutManager.startSmoothScroll(smoothScroller);
                        }
                        templateMenuView.selectedCategory = newPosition;
                        String categoryName = null;
                        CharSequence text = tab.getText();
                        if (text != null) {
                            categoryName = text.toString();
                        }
                        // A tab with no text logs an empty category name rather than a null value.
                        Bundle bundle = UiHelpers.toBundle(new Pair("category_name", categoryName != null ? categoryName : ""));
                        Analytics.getInstance().a.zzy("PREVIEW_TEMPLATE_CLICK_CATEGORY", bundle);
                    }
                }
                return;
            }
            case 7: {
                LutFilterMenuView lutFilterMenuView = (LutFilterMenuView) target;
                // While tabSyncEnabled is false, a selection neither looks up a category nor
                // scrolls.
                if (lutFilterMenuView.tabSyncEnabled && tab != null) {
                    Integer position = tab.getPosition();
                    if (position.intValue() == -1) {
                        position = null;
                    }
                    if (position != null) {
                        String category = (String) CollectionUtils.getOrNull(position, lutFilterMenuView.categories);
                        // A null category ends the branch with no scroll.
                        if (category != null) {
                            int indexOfFirst = -1;
                            int index = 0;
                            for (LUTItem item : (List<LUTItem>) lutFilterMenuView.filterItems) {
                                if (Intrinsics.areEqual(item.getCategory(), category)) {
                                    indexOfFirst = index;
                                    break;
                                }
                                index++;
                            }
                            // First item whose category matches, turned into a scroll target: a
                            // match at index 3 scrolls to 5, while a match at 0 or no match (-1)
                            // scrolls to 0, so any positive match is offset by two.
                            int scrollPosition = indexOfFirst <= 0 ? 0 : indexOfFirst + 2;
                            CoroutineScope scope = FragmentScope.scopeOf(lutFilterMenuView);
                            CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                            // The scroll runs in a coroutine bound to the view's scope and
                            // launched on the main dispatcher, so it stops with that scope.
                            CoroutineLaunchers.launch(scope, MainDispatcherLoader.dispatcher, 0,
                                    new LutFilterCoroutine(lutFilterMenuView, scrollPosition, null), 2);
                            return;
                        }
                    }
                }
                return;
            }
            case 8:
                if (tab != null) {
                    Number number = tab.getPosition();
                    // Negative positions are dropped before the index is written.
                    if (number.intValue() < 0) {
                        number = null;
                    }
                    if (number != null) {
                        EditBackgroundFragment fragment = (EditBackgroundFragment) target;
                        int newIndex = number.intValue();
                        int noFlag = EditBackgroundFragment.NO_FLAG;
                        // The category index goes in as the third copy argument; mask 4091 has its
                        // 12 low bits set except bit 2, matching that one supplied argument.
                        MutableStateFlow mutableStateFlow = fragment.getViewModel().getUiState();
                        Object value;
                        // Retry until the state update is applied atomically.
                        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                                EditBackgroundUiModel.copy$default((EditBackgroundUiModel) value, null, null, newIndex, null, 0.0F,
                                        0.0F, null, null, false, null, null, null, 4091))) {
                        }
                        // Logged only after the state write succeeds, with the same empty-name
                        // fallback as kind 6.
                        String categoryName = null;
                        CharSequence text = tab.getText();
                        if (text != null) {
                            categoryName = text.toString();
                        }
                        Bundle bundle = UiHelpers.toBundle(new Pair("category_name", categoryName != null ? categoryName : ""));
                        Analytics.getInstance().a.zzy("REMOVEBG_EDITBG_CLICK_CATEGORY", bundle);
                    }
                }
                return;
            case 9:
                if (tab != null) {
                    int selectedTab = tab.getPosition();
                    RemoveBackgroundMainEditorFragment fragment = (RemoveBackgroundMainEditorFragment) target;
                    int noFlag = RemoveBackgroundMainEditorFragment.NO_FLAG;
                    EditorViewModel editorViewModel = fragment.getEditorViewModel();
                    // The tab position indexes BrushMode in declaration order, so tab 0 selects
                    // the first mode.
                    BrushMode brushMode = BrushMode.values()[selectedTab];
                    Intrinsics.checkNotNullParameter(brushMode, "brushMode");
                    MutableStateFlow mutableStateFlow;
                    Object value;
                    // Retry until the state update is applied atomically.
                    do {
                        // uiState is read again on every attempt, and each attempt copies the
                        // value just read with only the sixth argument, brushMode, supplied; mask
                        // 991 has its 10 low bits set except bit 5.
                        mutableStateFlow = editorViewModel.uiState;
                    } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                            MainEditorUiModel.copy((MainEditorUiModel) value, null, null, null, null, null, brushMode,
                                    null, null, false, null, 991)));
                }
                return;
            case 10:
                if (tab != null) {
                    Integer position = tab.getPosition();
                    if (position.intValue() < 0) {
                        position = null;
                    }
                    if (position != null) {
                        SkyWizardActivity activity = (SkyWizardActivity) target;
                        int newIndex = position.intValue();
                        // The category index is the fourth copy argument; mask 4087 has its 12 low
                        // bits set except bit 3, matching that one argument.
                        MutableStateFlow mutableStateFlow = activity.getViewModel().uiState;
                        Object value;
                        // Retry until the state update is applied atomically.
                        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                                SkyWizardState.copy((SkyWizardState) value, null, null, null, newIndex, null, 0.0F, 0.0F,
                                        null, null, false, null, null, 4087))) {
                        }
                        // String.valueOf on a null text yields the string "null", so unlike kinds
                        // 6 and 8 a textless tab logs "null" rather than an empty name.
                        Pair[] arrpair = new Pair[]{new Pair("effect_category_name", String.valueOf(tab.getText()))};
                        Bundle bundle = UiHelpers.toBundle(arrpair);
                        Analytics.getInstance().a.zzy("SKY_EDITOR_CLICK_EFFECT_CATEGORY", bundle);
                    }
                }
                return;
            // Every kind other than 0 to 10 lands here and assumes a MelvoVan editor activity
            // target, with the same unchecked BrushMode indexing as kind 9.
            default:
                if (tab != null) {
                    int selectedTab = tab.getPosition();
                    // The view model is fetched once, and its image edit state holds a
                    // MainEditorUiModel, the same state type kind 9 writes.
                    MelvoVanEditorViewModel editorViewModel = ((MelvoVanRemoveBackgroundMainEditorActivity) target).getEditorViewModel();
                    BrushMode brushMode = BrushMode.values()[selectedTab];
                    Intrinsics.checkNotNullParameter(brushMode, "brushMode");
                    MutableStateFlow mutableStateFlow;
                    Object value;
                    // Retry until the state update is applied atomically.
                    do {
                        // The state flow is fetched on every attempt, and the same 991 mask as
                        // kind 9 means only the brush mode changes in this editor too.
                        mutableStateFlow = editorViewModel.getImageEditState();
                    } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                            MainEditorUiModel.copy((MainEditorUiModel) value, null, null, null, null, null, brushMode,
                                    null, null, false, null, 991)));
                }
                return;
        }
    }
}
