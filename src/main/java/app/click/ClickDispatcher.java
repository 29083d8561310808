/*
 * Routes one click listener to one of many handlers, chosen by an integer action code fixed at
 * construction. Each instance carries two untyped references, target and extra, whose concrete
 * types depend on the action code. onClick casts them to the types that branch expects and usually
 * forwards them, along with the clicked view, to a static handler on the owning controller. A few
 * branches do the work inline instead: setting a checkbox state, applying an effect and logging an
 * analytics event, switching on a toggle, starting a purchase, or reporting a save error. Passing
 * objects of the wrong type for a code only fails, with a cast exception, when the view is
 * clicked.
 */
package app.click;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.inmobi.media.j7_2;
import com.inmobi.media.v7_2;

import app.subscription.BillingPlan;
import app.subscription.SnapService;

import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustItem;
import ixvelio.app.remove.screen.aiart.AiArtStyleEpoxyController;
import ixvelio.app.remove.screen.anime.effects.CategoryEpoxyController;
import ixvelio.app.remove.screen.anime.effects.EffectCategory;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.anime.effects.EffectsEpoxyController;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustmentItem;
import ixvelio.app.remove.screen.photoeditor.crop.CropMenuEpoxyController;
import ixvelio.app.remove.screen.photoeditor.crop.CropItem;
import ixvelio.app.remove.screen.photoeditor.navigation.EditorNavigationEpoxyController;
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool;
import ixvelio.app.remove.screen.preview.customview.ServicesEpoxyController;
import ixvelio.app.remove.screen.removebg.crop.AspectRatio;
import ixvelio.app.remove.screen.removebg.crop.RatioEpoxyController;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationController;
import ixvelio.app.remove.melvovan.screen.editor.addtext.AddTextAllStyleController;
import ixvelio.app.remove.melvovan.screen.editor.addtext.AddTextController;
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem;
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeController;

import app.premium2.PremiumEraseBottomSheet;
import app.premium2.SubscriptionViewModel;

import app.listeners.ViewStubHelper;

import analytics.Analytics;
import app.bundle.UiHelpers;
import kotlin.jvm.functions.Function1;
import app.state.SaveError;
import uistate.SaveEvent;
import kotlin.Pair;

public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 18 each have their own case, and any other value,
     * for example 19 or -1, falls to the resize handler in the default branch.
     */
    public final int action;
    /**
     * First payload, usually the controller, activity or fragment that owns the click; its
     * expected type is set by action.
     */
    public final Object target;
    /**
     * Second payload, usually the clicked item such as an effect, template, text item or plan; in
     * cases 7 and 11 it is the owning screen instead.
     */
    public final Object extra;

    /**
     * Nothing is checked here, so a mismatch between action and payload types only shows up as a
     * cast failure inside onClick.
     */
    public ClickDispatcher(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                // The wrapped listener in extra runs first and the box is set to state 1 only
                // after it returns, so if the listener throws, the state stays unchanged.
                final BaseCheckBox checkBox = (TextRegularCheckBox) target;
                final View.OnClickListener listener = (View.OnClickListener) extra;
                listener.onClick(view);
                checkBox.setState(1);
                break;
            case 1:
                v7_2.a((v7_2) target, (j7_2) extra, view);
                break;
            case 2:
                // This controller and the ones in cases 8 and 18 share a simple name but come from
                // different packages, so fully qualified names keep them apart.
                ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustMenuEpoxyController.onItemClick((ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustMenuEpoxyController) target, (AdjustItem) extra, view);
                break;
            case 3:
                AiArtStyleEpoxyController.onStyleClick((AiArtStyleEpoxyController) target, (Effect) extra, view);
                break;
            case 4:
                CategoryEpoxyController.onCategoryClick((CategoryEpoxyController) target, (EffectCategory) extra, view);
                break;
            case 5:
                final EffectSelectionActivity activity = (EffectSelectionActivity) target;
                final Effect effect = (Effect) extra;
                // The effect is passed to selectEffect before applySelectedEffect is called, and
                // both calls go through the same view model.
                activity.getViewModel().selectEffect(effect);
                activity.getViewModel().applySelectedEffect();
                final String styleId = effect.getStyleId();
                // A null style id is sent as an empty string, so the event bundle always carries a
                // style_id key.
                Analytics.getInstance().client.zzy("TUTORIAL_VIEW_ANIME_STYLE_PICKER_CLICK_SPOTLIGHT", UiHelpers.toBundle(new Pair("style_id", (styleId != null) ? styleId : "")));
                break;
            case 6:
                EffectsEpoxyController.onEffectClick((EffectsEpoxyController) target, (Effect) extra, view);
                break;
            case 7:
                // Here target is the one-argument function and extra is the activity, the reverse
                // of most cases. The function receives the clicked view before the toggle is set.
                final Function1 consumer = (Function1) target;
                final RemoveObjectActivity removeObjectActivity = (RemoveObjectActivity) extra;
                consumer.invoke(view);
                removeObjectActivity.getBinding().superEraseToggle.setSuperEraseChecked(true);
                final ViewStubHelper turnOnSuperEraseHelper = removeObjectActivity.getTurnOnSuperEraseHelper();
                // When the activity has no helper, only the toggle is changed. Otherwise the
                // helper's show is also called with false.
                if (turnOnSuperEraseHelper != null) {
                    turnOnSuperEraseHelper.show(false);
                    break;
                }
                break;
            case 8:
                ixvelio.app.remove.screen.photoeditor.adjustment.AdjustMenuEpoxyController.onItemClick((ixvelio.app.remove.screen.photoeditor.adjustment.AdjustMenuEpoxyController) target, (AdjustmentItem) extra, view);
                break;
            case 9:
                CropMenuEpoxyController.onItemClick((CropMenuEpoxyController) target, (CropItem) extra, view);
                break;
            case 10:
                EditorNavigationEpoxyController.onItemClick((EditorNavigationEpoxyController) target, (EditorTool) extra, view);
                break;
            case 11:
                final BillingPlan plan = (BillingPlan) target;
                final PremiumEraseBottomSheet premiumEraseBottomSheet = (PremiumEraseBottomSheet) extra;
                // A null plan makes the click do nothing. Otherwise the purchase starts from the
                // sheet's host activity with the last argument true. requireActivity throws if the
                // sheet is no longer attached to an activity.
                if (plan != null) {
                    final SubscriptionViewModel viewModel = premiumEraseBottomSheet.getViewModel();
                    final FragmentActivity requireActivity = premiumEraseBottomSheet.requireActivity();
                    viewModel.purchase(requireActivity, plan, true);
                    break;
                }
                break;
            case 12:
                ServicesEpoxyController.handleServiceClick((ServicesEpoxyController) target, (SnapService) extra, view);
                break;
            case 13:
                RatioEpoxyController.onRatioClick((RatioEpoxyController) target, (AspectRatio) extra, view);
                break;
            case 14:
                final RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = (RemoveBackgroundMainEditorFragment) target;
                final SaveEvent saveEvent = (SaveEvent) extra;
                // The event in extra is cast to SaveError, so this branch works only for that kind
                // of save event; the event's error is passed to the fragment.
                removeBackgroundMainEditorFragment.handleError(((SaveError) saveEvent).error);
                break;
            case 15:
                BackgroundGenerationController.onTemplateClick((BackgroundGenerationController) target, (Template) extra, view);
                break;
            case 16:
                AddTextAllStyleController.onItemClick((AddTextAllStyleController) target, (TextItem) extra, view);
                break;
            case 17:
                AddTextController.onItemClick((AddTextController) target, (TextItem) extra, view);
                break;
            case 18:
                ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustMenuEpoxyController.onItemClick((ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustMenuEpoxyController) target, (ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustmentItem) extra, view);
                break;
            default:
                // Reached for every code outside 0 to 18, so an unknown code is treated as a
                // resize template click rather than ignored.
                ResizeController.onTemplateClick((ResizeController) target, (Template) extra, view);
                break;
        }
    }
}
